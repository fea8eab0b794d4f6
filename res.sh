#!/bin/sh
# Unzips the AARs that Maven copied into target/aar (their classes into target/classes, the test
# ones into target/test-classes), patches what Debian's aapt v1 rejects in their resources, then
# makes every R class and the resource package that Robolectric loads.
set -e
cd target
pkgs=com.vqhcvp.pndpclilu.ckljiel res= assets=
for a in aar/*.aar aar-test/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  out=classes; case $a in aar-test/*) out=test-classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -d $out; fi
  done
  if [ -d $d/assets ]; then assets="$assets -A $d/assets"; fi
  if [ ! -s $d/R.txt ]; then continue; fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  if [ ! -d $d/res ]; then continue; fi
  res="$res -S $d/res"
  find $d/res -name '*.xml' -path '*/values*' | xargs -r sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/'
  find $d/res -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's/"@id\//"@+id\//g'
done
rm -f */META-INF/MANIFEST.MF */module-info.class
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pkgs \
  -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.puzzle.gallery.app\n' \
  "$PWD/../src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
