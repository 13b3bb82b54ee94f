#!/bin/sh
set -e
cd target
rm -rf aars && mkdir -p aars classes test-classes generated-sources/r
res= pkgs=
for a in aar/*.aar; do
  d=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for a in test-aar/*.aar; do
  unzip -p "$a" classes.jar > aars/test.jar
  unzip -qo aars/test.jar -d test-classes
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ \
  --extra-packages "${pkgs#:}"
