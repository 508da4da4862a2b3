#!/bin/bash
# Build step run by pom.xml in generate-sources: unpacks the AARs that Maven copied to
# target/aar-deps (their classes go to target/classes), compiles the app's and the AARs'
# resources with Debian's aapt into target/resources.ap_ plus R.java for every package, and
# tells Robolectric where the resources and the manifest are.
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
GEN=$T/generated-sources/r
rm -rf $T/aars $GEN
mkdir -p $T/aars $GEN $T/classes/com/android/tools
res=()
packages=cn.com.cynovo.common_base
for aar in $T/aar-deps/*.aar; do
    dir=$T/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -qq -o "$dir/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true; }
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true; done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages=$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -J $GEN -M src/main/AndroidManifest.xml -S src/main/res \
    "${res[@]}" --extra-packages "$packages" -I "$FRAMEWORK" -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cn.com.cynovo.wuhantrafficmetero
PROPS
