#!/bin/bash
# Usage: aapt-package.sh <AndroidManifest.xml> <app res dir> <app assets dir> <dir with *.aar> <out dir> <R.java out dir>
# 1. extracts res/, assets/, AndroidManifest.xml and R.txt of every AAR into <out dir>/aars/<name>/
# 2. runs Debian's aapt (v1) once over the app res + every AAR res (overlays), against API 29 framework-res.apk,
#    writing <out dir>/resources.ap_ (binary resources for Robolectric) and R.java for the app package and
#    for every AAR package (--extra-packages), all with the same ids.
set -euo pipefail
manifest=$1; appres=$2; appassets=$3; aars=$4; out=$5; gen=$6
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# a new machine lacks Debian's aapt and framework-res.apk: install them once
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
shopt -s nullglob
rm -rf "$out/aars" "$out/assets" "$gen"
mkdir -p "$out/aars" "$out/assets" "$gen"

# aapt v1 has no "navigation" resource type: stage the app res with res/navigation*/ moved to
# res/xml*/ and @navigation/ references rewritten to @xml/; an R.navigation alias class is added below.
stage="$out/app-res"
rm -rf "$stage"; mkdir -p "$stage"; cp -r "$appres/." "$stage/"
navnames=()
for nd in "$stage"/navigation*; do
  xd="$stage/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    navnames+=("$(basename "$f" .xml)")
    # aapt v1 does not resolve forward @id/ references (startDestination, destination): make them @+id/
    sed -i 's#="@id/#="@+id/#g' "$f"
    mv "$f" "$xd/"
  done
  rmdir "$nd"
done
if [ ${#navnames[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$stage" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S "$stage")
pkgs=()
for aar in "$aars"/*.aar; do
  d="$out/aars/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qq -o "$aar" 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  # aapt v1 compatibility of AAR values written for aapt2:
  #  - <id name="x"/> is aapt2-only syntax: rewrite to <item type="id" name="x"/>
  #  - a format on an android: attr inside <declare-styleable> is an error in aapt v1 ("already defined"): drop it
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  fi
  has_res=no
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); has_res=yes; fi
  if [ -n "$pkg" ] && { [ $has_res = yes ] || [ -s "$d/R.txt" ]; }; then pkgs+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$out/assets/"; fi
done
if [ -d "$appassets" ]; then cp -r "$appassets/." "$out/assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# merged manifest: app manifest + library components/meta-data/permissions. Robolectric parses the
# binary manifest inside resources.ap_ (components, meta-data, content providers it installs), so
# aapt must compile the merged one.
java "$(dirname "$0")/MergeManifests.java" "$manifest" "$out/AndroidManifest.xml" "$out"/aars/*/AndroidManifest.xml

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$out/assets" \
  -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
set +x
# R.navigation alias (same ids as R.xml.<graph>) in the app's R.java
if [ ${#navnames[@]} -gt 0 ]; then
  pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  rjava="$gen/${pkg//.//}/R.java"
  {
    echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${navnames[@]}" | sort -u); do
      echo "        public static final int $n = xml.$n;"
    done
    echo "    }"
    echo "}"
  } > "$out/nav-alias.txt"
  # replace the final closing brace of R.java with the alias class
  sed -i '$ d' "$rjava"
  cat "$out/nav-alias.txt" >> "$rjava"
fi
echo "aapt-package: $(( ${#res_args[@]} / 2 )) res dirs, extra packages: $extra"
