#!/usr/bin/env bash
# Builds the app and runs every test under Robolectric, with the stub server (stubs/server: Parse
# backend and horoscope API on this machine) running for the length of the tests.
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
trap 'bash stubs/server/stop.sh' EXIT
bash stubs/server/start.sh
mvn -B -q test
# -q keeps Surefire quiet on success: print its totals
python3 - <<'PY'
import glob, xml.etree.ElementTree as ET
run = failed = skipped = 0
for path in glob.glob('target/surefire-reports/TEST-*.xml'):
    suite = ET.parse(path).getroot()
    run += int(suite.get('tests'))
    failed += int(suite.get('failures')) + int(suite.get('errors'))
    skipped += int(suite.get('skipped'))
print(f'Tests: {run - failed - skipped} passed, {failed} failed, {skipped} skipped')
PY
