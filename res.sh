#!/usr/bin/env bash
# Links the app's and the AARs' resources with aapt2; writes R classes, the resource APK and the AAR classes.
set -euo pipefail
T=${1:-target}; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/flat $T/generated-sources/r; mkdir -p $T/flat $T/generated-sources/r $T/classes
aapt2 compile --dir src/main/res -o $T/flat/app.zip
L=(); PK=(com.belravex.cosco.base com.belravex.cosco.common)
for m in account family home launcher me message mqtt scene update; do PK+=(com.belravex.module.$m); done
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && python3 jetify.py $d/classes.jar $T/classes
  if [ -d $d/res ]; then
    aapt2 compile --dir $d/res -o $T/flat/$n.zip; L+=(-R $T/flat/$n.zip)
    PK+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
  fi
done
mkdir -p $T/assets/fonts; cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf $T/assets/fonts/common_font.ttf # the app font (HomyResLoad)
aapt2 link -o $T/resources.ap_ -I $FW -A $T/assets --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r --auto-add-overlay "${L[@]}" $T/flat/app.zip --extra-packages "$(IFS=:; echo "${PK[*]}")"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.belravex.iot
P
