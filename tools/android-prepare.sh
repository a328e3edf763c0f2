#!/bin/sh
# Run by maven-antrun-plugin (phase initialize) from the project folder, after
# maven-dependency-plugin copied every AAR dependency to target/aars/.
# 1. unpack each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
# 2. stage src/main/java into target/java-src, less the checked-in copies of kapt's outputs
#    and the files listed in tools/excluded-sources.txt (they don't compile yet: see README)
# 3. make library res/ digestible for Debian's aapt (Android 10)
# 4. aapt: R.java for the app, its in-tree modules and every library package + target/app.ap_
#    (aapt 1 knows no res/navigation: graphs are compiled as res/xml and R gets a
#    'navigation' class with the same ids, so R.navigation.x and @navigation/x keep working)
# 5. test_config.properties for Robolectric
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# target/classes is wiped too: kapt sees it, and stale Hilt/Dagger classes there stop regeneration
rm -rf $T/aar $T/res $T/generated-sources $T/classes $T/kaptStubs $T/kapt-classes
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && jar xf "$OLDPWD/$j")
  done
done
rm -rf $T/classes/META-INF/MANIFEST.MF
# checked-in copies of Hilt/Dagger output collide with kapt's own (duplicate class inside kapt):
# compile a staged copy of src/main/java without them and let kapt regenerate them all
rm -rf $T/java-src && mkdir -p $T/java-src
grep -v '^#' tools/excluded-sources.txt | sed '/^$/d; s|^|./|' | LC_ALL=C sort > $T/excluded.txt
(cd src/main/java && find . \( -name '*.java' -o -name '*.kt' \) ! -name '*_Factory.java' ! -name '*_HiltModules*.java' \
   ! -name '*_GeneratedInjector.java' ! -name '*_HiltComponents.java' ! -name '*_MembersInjector.java' \
   ! -name 'Hilt_*.java' ! -name 'Dagger*.java' ! -path './hilt_aggregated_deps/*' \
   | LC_ALL=C sort | comm -23 - "$OLDPWD/$T/excluded.txt" | xargs -r cp --parents -t "$OLDPWD/$T/java-src/")
mkdir -p $T/res
[ -d src/main/res ] && cp -r src/main/res/. $T/res/
# aapt 1 rejects a format on a framework attr inside declare-styleable (constraintlayout),
# the short <id name=""/> form (lifecycle, activity, savedstate), a % in <dimen> (material),
# and does not know android:lStar (API 31; core >= 1.7): keep the R field name, make it a local attr.
sed -i -e 's|<attr format="[^"]*" name="android:\([^"]*\)"/>|<attr name="android:\1"/>|' \
       -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|' \
       -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|' \
       -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
       $(ls $T/res/values*/*.xml $T/aar/*/res/values*/*.xml 2>/dev/null)
# resources for API 30+ name framework resources that Android 10's framework-res lacks
rm -rf $T/aar/*/res/*-v3[0-9]*
# aapt 1 wants a forward reference to an id as @+id (material layouts, navigation graphs)
find $T/res $T/aar/*/res -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's|"@id/|"@+id/|g'
NAVS=""
if [ -d $T/res/navigation ]; then
  NAVS=$(ls $T/res/navigation | sed 's/\.xml$//')
  mkdir -p $T/res/xml && mv $T/res/navigation/* $T/res/xml/ && rmdir $T/res/navigation
  grep -rl '@navigation/' $T/res | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
# the in-tree modules' packages get an R of their own too
S=""; P=":com.android.fullhd.adssdk:com.ralretia.draw:com.ralretia.rate_feedback"
for d in $T/aar/*; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P="$P:$p"
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/res $S $A -I $FW \
  --extra-packages "${P#:}" -J $T/generated-sources/r -F $T/app.ap_
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
R=$T/generated-sources/r/$(echo $PKG | tr . /)/R.java
if [ -n "$NAVS" ]; then
  { echo "    public static final class navigation {"
    for n in $NAVS; do sed -n '/class xml {/,/^    }/p' $R | grep "int $n="; done
    echo "    }"; echo "}"; } > $T/nav.java
  sed -i '$d' $R && cat $T/nav.java >> $R
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
EOP
