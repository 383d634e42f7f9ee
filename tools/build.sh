#!/usr/bin/env bash
# Builds and runs Maven with the given goals (default: test): the library download step, the sources in the
# build, the resources (aapt), Hilt's aggregation, then mvn.   tools/build.sh [mvn args...]
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/android_deps.py prepare
python3 tools/sources.py --check
python3 tools/android_res.py
python3 tools/hilt_components.py
exec mvn -B -ntp "${@:-test}"
