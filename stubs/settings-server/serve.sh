#!/bin/sh
# Stands in for the app's remote settings server (string/json_url): serves settings.json at
# http://127.0.0.1:8765/settings.json. Usage: ./serve.sh (Ctrl-C stops it).
exec python3 -m http.server 8765 --bind 127.0.0.1 --directory "$(dirname "$0")"
