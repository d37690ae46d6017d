#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes),
# links the app's manifest and res/ with the AARs' resources through aapt, which writes
# the app's R and the libraries' R classes, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
BASE="$(pwd)"
T="$BASE/target"
mkdir -p "$T/classes" "$T/aar-unpacked" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES_ARGS=()
PKGS=()
for aar in "$T"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# Packages whose R the app's code reads its own resources through (ad SDK and library names,
# the SDK in com.seldenix.ssp.ad, CardBanner's styleable): aapt writes each an R with the app's ids.
PKGS+=(com.beizi.ad cn.haorui.sdk com.fn.sdk com.moqi.sdk com.green.hand.library com.seldenix.ssp.ad com.ys.resemble)
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
STAMP="$T/generated-sources/r/.stamp"
if [ ! -f "$STAMP" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml scripts/resources.sh -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
  touch "$STAMP"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.bbucl.snailuu.kky
PROPS
