#!/usr/bin/env bash
# Builds the app and runs every test under Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B --no-transfer-progress test
