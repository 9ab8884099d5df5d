#!/usr/bin/env bash
# Starts the stand-in for the app's remote services on this machine: a throwaway PostgreSQL
# cluster (Debian's binaries) and server.js (parse-server at /parse, the daily-horoscope route,
# placeholder card images), then waits until the seed data is in. Stop with stop.sh.
# Ports: FREETAROT_STUB_PORT (default 8137), FREETAROT_PG_PORT (default 54329).
set -euo pipefail
cd "$(dirname "$0")"
HERE=$(pwd)
PORT=${FREETAROT_STUB_PORT:-8137}
PG_PORT=${FREETAROT_PG_PORT:-54329}
PGBIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1)
[ -x "$PGBIN/initdb" ] || { echo "PostgreSQL missing: apt-get install -y postgresql" >&2; exit 1; }
RUN="$HERE/pgdata"          # logs, pid file and (normally) the cluster
mkdir -p "$RUN"

if curl -sf "http://localhost:$PORT/ready" >/dev/null 2>&1; then
  echo "stub server already running on http://localhost:$PORT"; exit 0
fi

# PostgreSQL refuses to run as root: then the cluster belongs to the postgres user, and lives in
# /tmp when that user cannot reach this folder.
AS=()
DB="$RUN/db"
if [ "$(id -u)" = 0 ]; then
  AS=(runuser -u postgres -- env -C /)
  if ! "${AS[@]}" test -x "$RUN"; then DB="${TMPDIR:-/tmp}/freetarot-stub-pgdata"; fi
fi
if [ ! -f "$DB/PG_VERSION" ]; then
  rm -rf "$DB"; mkdir -p "$DB"; chmod 700 "$DB"
  if [ ${#AS[@]} -gt 0 ]; then chown postgres: "$DB"; fi
  "${AS[@]}" "$PGBIN/initdb" -D "$DB" -U parse -A trust -E UTF8 --no-locale >"$RUN/initdb.log"
fi
if ! "${AS[@]}" "$PGBIN/pg_ctl" -D "$DB" status >/dev/null 2>&1; then
  "${AS[@]}" "$PGBIN/pg_ctl" -D "$DB" -w -l "$DB/postgres.log" \
    -o "-p $PG_PORT -h localhost -k ''" start >/dev/null
fi
echo "$DB" >"$RUN/db.path"
if ! "$PGBIN/psql" -h localhost -p "$PG_PORT" -U parse -lqtA | cut -d'|' -f1 | grep -qx freetarot; then
  "$PGBIN/createdb" -h localhost -p "$PG_PORT" -U parse freetarot
fi

if [ ! -d node_modules ]; then npm ci --no-audit --no-fund --loglevel=error; fi

FREETAROT_STUB_PORT=$PORT FREETAROT_DATABASE_URI="postgres://parse@localhost:$PG_PORT/freetarot" \
  nohup node server.js >"$RUN/server.log" 2>&1 &
echo $! >"$RUN/server.pid"
for _ in $(seq 1 120); do
  if curl -sf "http://localhost:$PORT/ready" >/dev/null 2>&1; then
    echo "stub server ready on http://localhost:$PORT (Parse: /parse, horoscope API: /api/1.0/get_daily_horoscope.php)"
    exit 0
  fi
  kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null || break
  sleep 0.5
done
echo "stub server did not start; its log ($RUN/server.log):" >&2
tail -30 "$RUN/server.log" >&2
exit 1
