#!/usr/bin/env bash
# Called by Maven (pom.xml) after the AARs are copied to target/aar: puts each AAR's classes on the
# class path, makes R for the app and every AAR package with Debian's aapt, and points Robolectric
# at the resource apk (which also carries src/main/assets).
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-res $t/generated-sources/r
mkdir -p $t/aar-res $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
unpack_classes() { # AAR, folder
  local jar=$PWD/$t/aar-res/classes.jar
  unzip -p "$1" classes.jar > "$jar" && (cd "$2" && unzip -qo "$jar")
}
for aar in $t/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" $t/classes
  pkgs+=("$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)")
  if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    unzip -qo "$aar" 'res/*' -d $t/aar-res/$name
    res+=(-S $t/aar-res/$name/res)
  fi
done
for aar in $t/aar/test/*.aar; do
  [ -e $t/aar/main/$(basename "$aar") ] && continue
  unpack_classes "$aar" $t/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.TeltaTro.JavaAdvanceJavaTutorial
PROPS
