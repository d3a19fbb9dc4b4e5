#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aar) onto the class path and links the
# app's resources with theirs through Debian's aapt: R classes go to
# target/generated-sources/r, the resource apk that Robolectric reads to target/resources.ap_.
# Usage: build/aapt.sh TARGET_DIR FRAMEWORK_RES_APK EXTRA_R_PACKAGES
set -euo pipefail
target=$1 framework=$2 packages=$3
unpacked=$target/aar-unpacked
mkdir -p "$target/classes" "$target/generated-sources/r" "$unpacked"
resargs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt rejects <id name="x"/> in values; <item type="id"> means the same.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
