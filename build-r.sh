#!/bin/bash
# Unpacks the AARs that pom.xml copied into target/aar, puts their classes beside the app's, and
# makes R and the resource package with Debian's aapt.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $T/aar/*.aar; do
   dir=$T/aar/$(basename "$aar" .aar)
   rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
   classes=$T/classes
   case "$aar" in *monitor-*) classes=$T/test-classes;; esac
   [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
   [ -d "$dir/res" ] && res+=(-S "$dir/res")
   if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
   fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
   --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
   -J $T/generated-sources/r -F $T/AdvicesMyPlayHomePlus.ap_
