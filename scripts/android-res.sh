#!/usr/bin/env bash
# Android resource step of the Maven build (bound to 'initialize' by exec-maven-plugin).
#
# In:  target/aar-files/*.aar (copied there by maven-dependency-plugin:copy-dependencies),
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (both optional)
# Out: target/classes/**           classes of every AAR (classes.jar and libs/*.jar)
#      target/generated-sources/aapt/**/R.java   app R + one R per library package (same ids)
#      target/android/resources.ap_  compiled resources + assets (what Robolectric loads)
#      target/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
#
# Needs: Debian packages aapt and android-framework-res (API 29 framework-res.apk); unzip; perl.
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
JETIFIER_CP=${2:-}           # class path holding jetifier-processor (exec-maven-plugin <classpath/>)
JETIFY=${ANDROID_JETIFY:-}   # space-separated file-name globs of AARs to jetify (POM android.jetify)
T="$BASE/target"
W="$T/android"
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
HERE=$(cd "$(dirname "$0")" && pwd)

command -v "$AAPT" >/dev/null || { echo "android-res: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "android-res: $MANIFEST missing" >&2; exit 1; }
APP_PACKAGE=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
[ -n "$APP_PACKAGE" ] || { echo "android-res: no package= in $MANIFEST" >&2; exit 1; }

rm -rf "$W" "$T/generated-sources/aapt"
mkdir -p "$W/aar" "$W/res" "$W/assets" "$T/classes" "$T/generated-sources/aapt" \
         "$T/test-classes/com/android/tools"

# 0. jetify AARs still built against the pre-androidx support library (android.support.*)
shopt -s nullglob
JET_ARGS=()
set -f; JET_PATTERNS=($JETIFY); set +f
for pattern in "${JET_PATTERNS[@]}"; do
  for f in "$T"/aar-files/$pattern; do
    mv "$f" "$f.support"
    JET_ARGS+=("$f.support" "$f")
  done
done
if [ ${#JET_ARGS[@]} -gt 0 ]; then
  [ -n "$JETIFIER_CP" ] || { echo "android-res: no jetifier class path given" >&2; exit 1; }
  java -cp "$JETIFIER_CP" "$HERE/Jetify.java" "${JET_ARGS[@]}"
  rm -f "$T"/aar-files/*.aar.support
  echo "android-res: jetified $((${#JET_ARGS[@]} / 2)) AAR(s)"
fi

# 1. unpack AARs; their classes go straight into target/classes, which is on every class path
#    Maven builds (kapt, kotlinc, javac, surefire) - Maven itself puts no AAR on a class path.
#    (target/classes is emptied first: classes of an AAR no longer depended on must not linger)
rm -rf "$T/classes"; mkdir -p "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$W/aar/$n"
  for j in "$W/aar/$n/classes.jar" "$W/aar/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$T/classes" || [ $? -eq 1 ]   # 1: a warning, e.g. an empty classes.jar
  done
done

# multi-release and module descriptors of unpacked jars would turn target/classes into a module
rm -rf "$T/classes/META-INF/versions" "$T/classes/module-info.class"

# 2. public framework resources of API 29, to tell what aapt1 can link against
"$AAPT" dump resources "$FW" \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\): flags=0x[4567cdef].*/\1/p' \
  > "$W/framework-public.txt"

# 3. stage resource dirs (app first: it overrides libraries), libraries' packages for R classes
RES_ARGS=()
LIB_R=()
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res" "$W/res/0-app"
else
  mkdir -p "$W/res/0-app"
fi
RES_ARGS+=(-S "$W/res/0-app")
for d in "$W"/aar/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    cp -r "$d/res" "$W/res/$n"
    RES_ARGS+=(-S "$W/res/$n")
  fi
  # a library whose R.txt is non-empty has code that reads its own R class
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
    LIB_R+=("$pkg=$d/R.txt")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$W/assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$W/assets/"; fi
mkdir -p "$W/res/zz-compat"
perl "$HERE/aapt1-compat.pl" "$W/framework-public.txt" "$W/res/zz-compat" "$W"/res/*/
RES_ARGS+=(-S "$W/res/zz-compat")

# 4. aapt: resource table + assets into resources.ap_, R.java (final ids) for the app package,
#    R.txt listing every symbol with its id. Run twice: the first run tells which symbols of the
#    libraries' R.txt files have no resource (see placeholders.awk), the second declares them.
for entry in "${LIB_R[@]}"; do
  pkg=${entry%%=*}
  cat "${entry#*=}" >> "$W/lib-R-$pkg.txt"
done
run_aapt() {
  rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" -A "$W/assets" \
    -J "$T/generated-sources/aapt" --output-text-symbols "$W" \
    -F "$W/resources.ap_"
}
run_aapt
awk -f "$HERE/placeholders.awk" "$W/R.txt" "$W"/lib-R-*.txt > "$W/res/zz-compat/values/aapt1_placeholders.xml"
if grep -q '^    <' "$W/res/zz-compat/values/aapt1_placeholders.xml"; then
  echo "android-res: $(grep -c '^    <' "$W/res/zz-compat/values/aapt1_placeholders.xml") placeholder resources (see $W/res/zz-compat)"
  run_aapt
fi

# 5. R class of each library package: its own symbols (from its R.txt) with the app's ids.
#    (aapt --extra-packages would write a full copy of the app's R per package: 100+ MB here.)
for f in "$W"/lib-R-*.txt; do
  pkg=$(basename "$f" .txt); pkg=${pkg#lib-R-}
  mkdir -p "$T/generated-sources/aapt/${pkg//.//}"
  awk -v pkg="$pkg" -f "$HERE/library-r.awk" "$W/R.txt" "$f" \
    > "$T/generated-sources/aapt/${pkg//.//}/R.java"
done

# 6. tell Robolectric where the binary resources are (keys read by its DefaultManifestFactory)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: $((${#RES_ARGS[@]} / 2)) res dirs; R for $APP_PACKAGE + ${#LIB_R[@]} library packages"
