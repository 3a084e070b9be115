#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied, puts each unpacked AAR's classes.jar on the class paths
# (the app's AARs into target/classes, the test-only androidx.test ones into target/test-classes)
# and runs Debian's aapt over src/main/res and every AAR's res/ to write R for the app and for each
# library package, and the binary resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
base=$1
target=$base/target
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
for file in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$file" .aar)
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
res_args=() packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  case "$(basename "$dir")" in
    androidx.test*) out=$target/test-classes ;;
    *) out=$target/classes ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out"
  [ -d "$dir/res" ] && [ "$out" = "$target/classes" ] && res_args+=(-S "$dir/res")
  if [ "$out" = "$target/classes" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.obvelor.qxl
PROPS
