#!/bin/bash
# 1) jetify the refresh-* AARs (built against the support library) and unpack every AAR to target/aars/<name>/
# 2) Debian's aapt: R.java for the app and every AAR package, and target/resources.ap_ for Robolectric
# 3) unzip every AAR's classes.jar (and libs/*.jar) into target/classes, on the javac and surefire class path
# Usage: aapt.sh <basedir> <builddir>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
JAR=jar; command -v jar >/dev/null || JAR="$JAVA_HOME/bin/jar"
JAVA=java; command -v java >/dev/null || JAVA="$JAVA_HOME/bin/java"

for f in "$T"/aar-files/io.github.scwang90.*.aar; do
  out="$T/aar-files/jetified/$(basename "$f")"
  if [ ! -f "$out" ] || [ "$f" -nt "$out" ]; then
    mkdir -p "$T/aar-files/jetified"
    "$JAVA" -cp "$T/jetifier/*" "$BASE/build/Jetify.java" "$f" "$out"
  fi
done

rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); [ -f "$T/aar-files/jetified/$n.aar" ] && f="$T/aar-files/jetified/$n.aar"
  mkdir -p "$T/aars/$n"
  (cd "$T/aars/$n" && "$JAR" xf "$f")
done

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
# App first: with several -S the first match wins; the rest are overlays (--auto-add-overlay).
for d in "$T"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && "$JAR" xf "$j")
  done
done
rm -rf "$T/classes/META-INF"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
