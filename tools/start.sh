#!/usr/bin/env bash
# Starts the web stand-in (stubs/web201605) and the app in its host, Robolectric: taps in order the shown texts that
# the first argument lists (comma-separated), printing the screen's shown texts after each step.
set -eu
cd "$(dirname "$0")/.."
python3 -m http.server 8000 --directory stubs > /dev/null 2>&1 &
trap "kill $!" EXIT
mvn -B -q test -Dtest=AppLauncher -Dhoksguide.web=http://localhost:8000/web201605/ -Dtap="${1:-}"
