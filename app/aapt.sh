# Links the app's manifest, res/ and assets/ with every AAR's resources (Debian's aapt2) into target/res/resources.ap_,
# writes R for the app and each library into target/gen, and Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=${AAPT_OUT:-target}
AAR=../android-libs/target/aar
rm -rf $T/flat $T/gen $T/res; mkdir -p $T/flat $T/gen $T/res
L=""; PK=""
for d in $AAR/*; do
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $T/flat/$(basename $d).zip; L="$L -R $T/flat/$(basename $d).zip"; fi
  if [ -s $d/R.txt ]; then PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt2 compile --dir ../src/main/res -o $T/flat/app.zip
aapt2 link -o $T/res/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --auto-add-overlay $L -R $T/flat/app.zip \
  --stable-ids stable-ids.txt --java $T/gen --extra-packages ${PK#:}
# Robolectric finds the manifest and resources through this file on the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$(readlink -f ../src/main/AndroidManifest.xml)
android_resource_apk=$(readlink -f $T/res/resources.ap_)
android_custom_package=com.torreno.pokey
EOP
