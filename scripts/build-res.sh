#!/usr/bin/env bash
# Called by Maven (generate-sources). Makes what kotlinc, javac and Robolectric need from the Android side:
# every AAR's classes, R classes and the resource apk from Debian's aapt v1, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/aars $T/ids-res $T/generated-sources/aapt
mkdir -p $T/aars $T/ids-res/values $T/generated-sources/aapt $T/classes $T/test-classes

res_args=()
pkgs=()
unpack() { # aar, where its classes go
    local dir=$T/aars/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 refuses two aapt2-only forms of AAR values files.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
            's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
IFS=: read -r -a aars < $T/aars.txt || true
for aar in "${aars[@]}"; do unpack "$aar" $T/classes; done
IFS=: read -r -a test_aars < $T/test-aars.txt || true
for aar in "${test_aars[@]}"; do
    case ":$(cat $T/aars.txt):" in *":$aar:"*) ;; *) unpack "$aar" $T/test-classes ;; esac
done

# Material refers to ids before it creates them: declare every @+id/ of all res dirs once.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $T/aars/*/res 2>/dev/null | sed 's/@+id\///' | sort -u \
        | sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > $T/ids-res/values/ids.xml

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${res_args[@]}" -S $T/ids-res \
    -J $T/generated-sources/aapt --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talritor.connectator
PROPS
