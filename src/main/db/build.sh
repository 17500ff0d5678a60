#!/usr/bin/env bash
# Makes src/main/assets/XoomApp.db from XoomApp.sql with the sqlite3 tool (apt-get install sqlite3), and the flag
# images in src/main/assets/flags with flags.py. Both outputs are committed; run this after changing either source,
# and raise R.string.database_build_number when the database changes.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
assets="$here/../assets"
db="$assets/XoomApp.db"
rm -f "$db" "$db-journal"
sqlite3 -bail "$db" < "$here/XoomApp.sql"
sqlite3 "$db" 'PRAGMA integrity_check; VACUUM;' >/dev/null
python3 "$here/flags.py" "$assets/flags"
