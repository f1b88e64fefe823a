#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): Maven leaves AARs off the class path, so this
# unpacks each AAR's classes into target/classes (test AARs into target/test-classes), links the
# app's and the AARs' resources with Debian's aapt into R.java and a resource APK, and writes the
# test_config.properties that Robolectric reads to find the manifest and that APK.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"

unpack_classes() { # aar, destination
  local tmp
  tmp=$(mktemp -d)
  unzip -q -o "$1" classes.jar -d "$tmp" || true
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2"
  rm -rf "$tmp"
}

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$t"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" "$t/classes"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$t/aar-res/$name" 2>/dev/null || true
  [ -d "$t/aar-res/$name/res" ] && res_args+=(-S "$t/aar-res/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-res/$name/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$t"/aar/test/*.aar; do
  [ -e "$aar" ] && unpack_classes "$aar" "$t/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.renralor.bluetoothpairing.msk
PROPS
