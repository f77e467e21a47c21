#!/usr/bin/env bash
# Android build steps Maven has no plugin for, run by the pom (antrun, generate-sources):
#  1. unzip each AAR (target/aar-files, pre-androidx ones jetified in target/jetified) and put its classes.jar
#     and libs/*.jar into target/classes, the one class path entry kotlinc, javac and surefire all read
#     (build/ClassVersion.java lowers classes built for a Java newer than 17);
#  2. compile src/main/res with the AARs' res with Debian's aapt into target/resources.ap_ (Robolectric reads it);
#  3. write compact R classes for the app and each library package to target/generated-sources/r.
# Usage: build/android-prep.sh TARGET_DIR FRAMEWORK_APK MAX_API
set -euo pipefail
T=$1; FRAMEWORK=$2; MAX_API=$3
HERE=$(cd "$(dirname "$0")" && pwd)
MAIN=${ANDROID_MAIN:-$HERE/../src/main}

# The pom copies src/main/java less its exclusions to main-src after this script: start from an empty copy.
rm -rf "$T/main-src"
mkdir -p "$T/aars" "$T/classes"
jars=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$T/jetified/$name.aar" ] && aar=$T/jetified/$name.aar
  dir=$T/aars/$name
  [ "$dir/.stamp" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && jars+=("$jar")
  done
  touch "$dir/.stamp"
done
if [ ${#jars[@]} -gt 0 ]; then
  java "$HERE/ClassVersion.java" "${jars[@]}"
  for jar in "${jars[@]}"; do
    unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$T/classes"
  done
fi

# Skip aapt when neither the app's res, assets, manifest nor the AAR set changed.
ls "$T"/aars > "$T/aapt.inputs.new"
if [ -f "$T/resources.ap_" ] && cmp -s "$T/aapt.inputs.new" "$T/aapt.inputs" \
   && [ -z "$(find "$MAIN/res" "$MAIN/assets" "$MAIN/AndroidManifest.xml" "$HERE" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi

libres=(); symbols=()
for dir in "$T"/aars/*/; do
  [ -d "$dir/res" ] && libres+=("$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    symbols+=("$dir/R.txt:$pkg")
  fi
done
rm -rf "$T/res-compat" && java "$HERE/ResCompat.java" "$T/res-compat" "$MAX_API" "${libres[@]}"

# aapt links against the framework-res.apk of API 29; androidx.core needs android:attr/lStar (API 31).
sup=$T/android-supplement && rm -rf "$sup" && mkdir -p "$sup/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$sup/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101064a"/></resources>' > "$sup/res/values/values.xml"
aapt package -f -x -M "$sup/AndroidManifest.xml" -S "$sup/res" -F "$sup/android.apk"

# aapt1 knows no navigation resource type: the graphs are compiled as xml resources and SlimR names them
# R.navigation too (NavInflater reads either).
rm -rf "$T/res-app" && cp -r "$MAIN/res" "$T/res-app"
navigation=""
if [ -d "$T/res-app/navigation" ]; then
  mkdir -p "$T/res-app/xml"
  for graph in "$T"/res-app/navigation/*.xml; do
    navigation+="$(basename "$graph" .xml),"
    mv "$graph" "$T/res-app/xml/"
  done
  rmdir "$T/res-app/navigation"
fi

args=(); for d in $(ls "$T/res-compat" | sort -n); do args+=(-S "$T/res-compat/$d"); done
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
rm -rf "$T/aapt-gen" && mkdir -p "$T/aapt-gen"
aapt package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK" -I "$sup/android.apk" \
  -S "$T/res-app" "${args[@]}" "${assets[@]}" -J "$T/aapt-gen" --output-text-symbols "$T" -F "$T/resources.ap_" \
  2> >(grep -v 'ResTable_typeSpec entry count inconsistent' >&2)
rm -rf "$T/generated-sources/r"
java -Dnavigation="$navigation" "$HERE/SlimR.java" "$T/R.txt" "$T/generated-sources/r" ch.norberen.unige "${symbols[@]}"
mv "$T/aapt.inputs.new" "$T/aapt.inputs"
