#!/bin/sh
# Makes the AARs that Maven copied to target/aar/{main,test} usable by javac and Robolectric:
#  - classes.jar (+ libs/*.jar) of main AARs -> target/classes      (compile and test class path)
#  - classes.jar of test AARs (androidx.test) -> target/test-classes (test class path)
#  - aapt: R.java for the app and for every AAR package -> target/generated-sources/r
#          app + AAR res and assets, compiled              -> target/resources.ap_
#  - Robolectric's com/android/tools/test_config.properties -> target/test-classes
# usage: sh android-res.sh <project basedir> <build directory>
set -eu
B=$1 T=$2
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
R=$T/generated-sources/r
command -v "$AAPT" >/dev/null && [ -f "$FW" ] ||
  { echo "need Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p'; }

set --                               # collects the aapt arguments for the AARs: -S res, -A assets
[ -d "$B/src/main/res" ] && set -- -S "$B/src/main/res"
[ -d "$B/src/main/assets" ] && set -- "$@" -A "$B/src/main/assets"
pkgs=
for aar in "$T"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d/assets" 2>/dev/null)" ] && set -- "$@" -A "$d/assets"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then set -- "$@" -S "$d/res"; elif [ ! -s "$d/R.txt" ]; then continue; fi
  pkg=$(manifest_package "$d/AndroidManifest.xml")   # this AAR's classes use <pkg>.R: have aapt write it too
  case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs=${pkgs:+$pkgs:}$pkg ;; esac
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qo -p "$aar" classes.jar > "${aar%.aar}.jar"
  unzip -qo "${aar%.aar}.jar" -d "$T/test-classes"
done

rm -rf "$R" && mkdir -p "$R" "$T/test-classes/com/android/tools"
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" "$@" \
  ${pkgs:+--extra-packages "$pkgs"} -J "$R" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(manifest_package "$MANIFEST")
PROPS
