#!/usr/bin/env bash
# Unpacks each AAR (its classes go onto the class path, its res/ to aapt), then builds
# the app's resources with Debian's aapt: R.java for the app, for the IM modules and for every AAR
# package, and the resource apk with the config that Robolectric reads
# (com/android/tools/test_config.properties).
# Usage: prepare.sh <target dir> <framework-res.apk> <file listing the AARs, colon-separated>
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/aars" "$target/aar-classes" "$target/classes" "$target/res/com/android/tools"

res_args=(-S "$root/src/main/res")
# The IM modules and two libraries whose R ids the generated bindings name.
packages=(com.galsafen.imlibrary com.galsafen.im_middleware com.allen.library com.dcjt.pnas com.cn.talrovo.chinafree.znzh)
IFS=: read -ra entries < "$3" || true
for file in "${entries[@]}"; do
  [[ $file == *.aar ]] || continue
  aar=$target/aars/$(basename "$file" .aar)
  if [ ! -d "$aar" ]; then
    unzip -qq -o "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -x "META-INF/*" -d "$target/aar-classes" 2>/dev/null || [ $? -eq 11 ]; }
      # Kotlin finds a library's top-level functions through its module file.
      [ -f "$jar" ] && { unzip -qq -o "$jar" "META-INF/*.kotlin_module" -d "$target/aar-classes" 2>/dev/null || true; }
    done
    # aapt v1 reads ids only as <item type="id">, not the <id> tag that some AARs use.
    [ -f "$aar/res/values/values.xml" ] &&
      sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$aar/res/values/values.xml"
  fi
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# javac and the tests find them in target/classes, kotlinc in target/aar-classes.
cp -rn "$target/aar-classes/." "$target/classes/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -A "$root/src/main/assets" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/res/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.cn.talrovo.chinafree
PROPS
