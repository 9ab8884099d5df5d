#!/usr/bin/env bash
# Installs what the stub server needs (PostgreSQL, Node.js with npm, curl) and its npm packages.
set -euo pipefail
cd "$(dirname "$0")/.."
# the stub server's needs: PostgreSQL, Node.js with npm, curl
need=()
dpkg -s postgresql >/dev/null 2>&1 || need+=(postgresql)
command -v npm >/dev/null || need+=(nodejs npm)
command -v curl >/dev/null || need+=(curl)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${need[@]}" >/dev/null
fi
# npm ci again only when the lock file is newer than the installed packages
(cd stubs/server && if [ ! package-lock.json -ot node_modules/.package-lock.json ]; then
  npm ci --no-audit --no-fund --loglevel=error; fi)
