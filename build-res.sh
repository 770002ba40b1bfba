# Run by Maven, as Android's build would: the AARs' classes, R and the resource apk, for Robolectric.
set -e
t=$PWD/target
rm -rf "$t/aar-x" "$t/gen"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"
res="" pkgs=com.zenbeto.base:com.zenbeto.modelhealthrecord:com.zenbeto.modeluser:com.zenbeto.modelscaletest
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar")"
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ]; then
    # aapt (v1) rejects <id name=…/>
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
mkdir "$t/gen"
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -J "$t/gen" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/resources.ap_\n' "$PWD" "$t" \
  > "$t/test-classes/com/android/tools/test_config.properties"
