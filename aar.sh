#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has
# copied every AAR dependency (compile and test scope) to target/aar/. It
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, which is on the class path of kotlinc, javac and surefire;
#  2. runs aapt (v1, Debian package aapt) over src/main/res plus each AAR's res/:
#     target/resources.ap_, and R.java for the app's package and for each AAR package
#     that uses resources, in target/generated-sources/r;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads;
#  4. copies src/main/java, less the files build-excludes.txt names, to target/app-src,
#     the source folder that kotlinc and javac compile.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${FRAMEWORK_API:-29}   # API level of $FRAMEWORK (Debian's framework-res.apk: 29)
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "aar.sh: needs 'apt-get install -y aapt android-framework-res unzip'" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}/
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  # drop resource folders qualified for a newer API than $FRAMEWORK knows (values-v31, ...)
  for r in "$d"res/*-v[0-9]*; do
    if [ -d "$r" ] && [ "${r##*-v}" -gt "$MAX_API" ]; then rm -rf "$r"; fi
  done
  if [ -d "$d"res ]; then
    res+=(-S "$d"res)
    # aapt2-era syntax that aapt (v1) rejects: <id name=".."/> and a format on android: attrs
    find "$d"res -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  # an R class only for libraries whose code uses resources (non-empty R.txt)
  if [ -s "$d"R.txt ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | { grep -vx "$APP_PKG" || true; } | sort -u | paste -sd:)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
rm -rf $T/app-src && cp -r src/main/java $T/app-src
grep -v '^#' build-excludes.txt | while read -r f; do if [ -n "$f" ]; then rm -f "$T/app-src/$f"; fi; done
