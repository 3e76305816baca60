#!/bin/sh
# Called by the pom in generate-sources: unpacks the AARs that copy-dependencies put in
# target/aar, puts their classes in target/classes, and has Debian's aapt make R and the
# resources apk from src/main/res and the AARs' res. Only the unpacked copies are rewritten.
set -e
cd target
rm -rf aar/x r && mkdir -p aar/x classes r
res= pkgs=
for a in aar/*.aar; do
  d=aar/x/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  [ -d $d/res ] || continue
  # aapt 1 takes no <id/> tag, and its framework-res has no android:lStar.
  v=$d/res/values/values.xml
  [ ! -f $v ] || sed -i -e 's|<id name=|<item type="id" name=|' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $v
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  -F livestore.apk -m -J r --extra-packages ${pkgs#:}
