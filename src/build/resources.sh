#!/usr/bin/env bash
# Joins the unpacked AARs to the build: their classes go onto the class path (target/classes,
# target/test-classes), their res/ into one aapt run with src/main/res. aapt writes R for the app,
# for every AAR package and for app.ads, and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
pkgs=(app.ads)
for a in $t/aar/*.aar $t/aar-test/*.aar; do
  [ -d "${a%.aar}" ] || unzip -qo "$a" -d "${a%.aar}"
done
for d in $t/aar/*/; do d=${d%/}
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  for f in $d/libs/*.jar; do [ -f "$f" ] && unzip -qo "$f" -d $t/classes; done
  if [ -d $d/res ]; then
    # aapt 1 reads neither <id name=".."/> nor the API 31 attribute android:lStar.
    find $d/res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
    res+=(-S $d/res)
  fi
  if [ -s $d/R.txt ]; then
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' $d/AndroidManifest.xml | head -n 1)")
  fi
done
for d in $t/aar-test/*/; do d=${d%/}
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties
