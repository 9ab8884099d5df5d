#!/usr/bin/env bash
# Builds the app and runs every test under Robolectric, with the stub server (stubs/server: Parse
# backend and horoscope API on this machine) running for the length of the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup.sh
# a server that was already running is left running
curl -sf "http://localhost:${FREETAROT_STUB_PORT:-8137}/ready" >/dev/null || trap 'bash stubs/server/stop.sh' EXIT
bash stubs/server/start.sh
mvn -B --no-transfer-progress test
