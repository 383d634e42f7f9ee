#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in backend; prints the screen's texts and saves a screenshot.
#   tools/start.sh [lorvibex://link]
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/android_deps.py prepare
python3 tools/sources.py --check
python3 tools/android_res.py
python3 tools/hilt_components.py
exec mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" -DtrimStackTrace=false \
  -Dsurefire.useFile=false -Dstart.screenshot="$PWD/build/screenshot.png"
