#!/usr/bin/env bash
# Compiles the Maven core extension in .mvn/ext (dependency-graph rewriting for AARs) against
# Maven's own libraries, then runs Maven with the given arguments.
set -euo pipefail
cd "$(dirname "$0")"
ext=.mvn/ext
class=$ext/com/brilelor/build/AndroidGraphParticipant.class
if [ ! -f "$class" ] || [ "$ext/src/com/brilelor/build/AndroidGraphParticipant.java" -nt "$class" ]; then
  lib="$(dirname "$(readlink -f "$(command -v mvn)")")/../lib"
  javac -nowarn -d "$ext" -cp "$lib/*" "$ext/src/com/brilelor/build/AndroidGraphParticipant.java"
fi
exec mvn "$@"
