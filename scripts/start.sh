#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric (its host here), against the stub server:
# prints each screen's texts and saves screenshots in target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup.sh
# a server that was already running is left running
curl -sf "http://localhost:${FREETAROT_STUB_PORT:-8137}/ready" >/dev/null || trap 'bash stubs/server/stop.sh' EXIT
bash stubs/server/start.sh
mvn -B -q --no-transfer-progress test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
