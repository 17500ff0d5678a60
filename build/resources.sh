#!/usr/bin/env bash
# Runs before javac (Maven's generate-sources): unpacks the AARs, makes R and the resources apk with Debian's aapt,
# writes Robolectric's test_config.properties and links the sources that build/not-built.txt does not name.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
out="${1:-$root/target}"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/generated-sources/r"

res_args=() packages=()
for aar in "$out"/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "com.lorletro.android:com.paypal.uicomponents:${packages[*]}")  # uicomponents: the UI kit's R (not served), from src/main/res
for aar in "$out"/aar-test/*.aar; do  # test-scope AARs (androidx.test): classes only
  [ -e "$aar" ] && [ ! -d "${aar%.aar}" ] && mkdir -p "${aar%.aar}" "$out/test-classes" && unzip -qo "$aar" -d "${aar%.aar}" &&
    unzip -qo "${aar%.aar}/classes.jar" -d "$out/test-classes"
done

asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_" "${asset_args[@]}"
rm -f "$out/generated-sources/r/com/lorletro/android/app/Manifest.java"  # the tree holds its own Manifest

mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.lorletro.android.app
PROPS

# The sources: every file under src/main/java but those that build/not-built.txt names (a path, or a folder ending in /)
src=$(readlink -f "$root/src/main/java")
rm -rf "$out/java-src" && mkdir -p "$out/java-src" && cp -rs "$src/." "$out/java-src/"
sed -e 's/[[:space:]].*//' -e '/^$/d' -e '/^#/d' "$root/build/not-built.txt" | while read -r path; do
  [ -L "$out/java-src/${path%/}" ] || [ -e "$out/java-src/${path%/}" ] && rm -rf "${out:?}/java-src/${path%/}"
done
