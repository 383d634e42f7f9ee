#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in backend; prints the screen's texts and saves a screenshot.
#   tools/start.sh [lorvibex://link]
set -euo pipefail
cd "$(dirname "$0")/.."
exec tools/build.sh -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" -DtrimStackTrace=false \
  -Dsurefire.useFile=false -Dstart.screenshot="$PWD/build/screenshot.png"
