#!/bin/bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources as
#   bash android-res.sh CLASSPATH     (CLASSPATH: the project's and the plugin's jars, jetifier-processor among them)
# after maven-dependency-plugin has written (same phase):
#   target/aar-main.txt, target/aar-test.txt  ':'-separated AAR paths, in Maven's class path order
# It writes: Support-Library AARs rewritten to AndroidX (target/jetified); the AARs' classes.jar (and libs/*.jar)
# unpacked into target/classes (test-scope AARs into target/test-classes); target/generated-sources/r/**/R.java;
# target/app.apk (the compiled resources); and Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
JETIFY='*/io/github/scwang90/*'   # AARs compiled against android.support.*: SmartRefreshLayout 2.x

# 1. Jetify: one JVM for all of them (Java's source launcher compiles tools/Jetify.java in memory).
old=()
for aar in $(tr ':' ' ' < $T/aar-main.txt); do case $aar in $JETIFY) old+=("$aar");; esac; done
if [ ${#old[@]} -gt 0 ]; then java -cp "$1" tools/Jetify.java $T/jetified "${old[@]}"; fi

# 2. Unpack the AARs: classes into the class path directories, res dirs collected for aapt.
res=(-S src/main/res)   # aapt1: the first -S wins a clash, so the app comes first, then the AARs
pkgs=
unpack() { # $1 = list of AARs, $2 = where their classes go
  mkdir -p "$2"
  for aar in $(tr ':' ' ' < "$1"); do
    [ -f $T/jetified/${aar##*/} ] && aar=$T/jetified/${aar##*/}
    d=$T/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=" $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  done
}
unpack $T/aar-main.txt $T/classes
unpack $T/aar-test.txt $T/test-classes

# 3. aapt1 rejects some aapt2-era forms used in AndroidX/Material res; rewrite them:
# <macro> (inline its value), <id name=..>, format= on android: attrs in a declare-styleable,
# @id/x before any @+id/x, and a fraction in a <dimen>.
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' $T/aar/*/res > $T/macros.txt || true
find $T/aar/*/res -name '*.xml' -print0 | MACROS=$T/macros.txt xargs -0 perl -i -pe '
  BEGIN { open M, "<", $ENV{MACROS}; while (<M>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)</ } }
  s{<macro name="[^"]*">[^<]*</macro>}{}g;
  s{\@macro/(\w+)}{$m{$1} // "\@macro/$1"}ge;
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
  s{="\@id/}{="\@+id/}g;
  s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;'

# 4. aapt: R.java for the app (+ xzyb.mobile, the bindings' package) and the resource APK.
R=$T/generated-sources/r
mkdir -p $R
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I $FRAMEWORK -J $R --extra-packages xzyb.mobile -F $T/app.apk

# 5. One R per library package. Each library R's nested classes extend the app's (made non-final), and the
# JVM resolves androidx.appcompat.R$id.foo through the superclass ("--extra-packages all:of:them" works
# too, but writes a full copy of the merged R for each: +6 s aapt, +13 s javac).
sed -i 's/public static final class/public static class/' $R/com/ixnerel/mobile/R.java
types=$(sed -n 's/^    public static class \([a-z]*\) {$/\1/p' $R/com/ixnerel/mobile/R.java)
for p in $pkgs; do
  mkdir -p $R/${p//.//}
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static class $t extends com.ixnerel.mobile.R.$t {}"; done
    echo "}"; } > $R/${p//.//}/R.java
done

# 6. Robolectric (binary resources mode) finds the manifest and the resource APK through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=com.ixnerel.mobile
PROPS
