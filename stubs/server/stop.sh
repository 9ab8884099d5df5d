#!/usr/bin/env bash
# Stops what start.sh started: the stub server (by its pid file) and the throwaway PostgreSQL
# cluster. Its data stays in place for the next start.
set -uo pipefail
cd "$(dirname "$0")"
RUN="$(pwd)/pgdata"
if [ -f "$RUN/server.pid" ]; then
  PID=$(cat "$RUN/server.pid")
  if kill "$PID" 2>/dev/null; then
    for _ in $(seq 1 20); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
  fi
  rm -f "$RUN/server.pid"
fi
if [ -f "$RUN/db.path" ]; then
  DB=$(cat "$RUN/db.path")
  PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
  AS=()
  if [ "$(id -u)" = 0 ]; then AS=(runuser -u postgres -- env -C /); fi
  "${AS[@]}" "$PGBIN/pg_ctl" -D "$DB" -m fast -w stop >/dev/null 2>&1 || true
fi
echo "stub server stopped"
