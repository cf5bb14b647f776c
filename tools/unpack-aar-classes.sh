#!/bin/bash
# Usage: unpack-aar-classes.sh <dir with *.aar> <output classes dir>
# Extracts classes.jar and libs/*.jar of every AAR and unzips them into the output dir.
set -euo pipefail
src=$1; out=$2
mkdir -p "$out"
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
shopt -s nullglob
n=0
for aar in "$src"/*.aar; do
  d="$tmp/$(basename "$aar" .aar)"; mkdir -p "$d"
  # unzip exits 11 when a pattern matches nothing (AAR without libs/)
  unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || [ $? -eq 11 ]
  done
  n=$((n+1))
done
echo "unpack-aar-classes: merged classes of $n AARs into $out"
