#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) in the project dir, after maven-dependency-plugin
# copied the AARs: main (compile+runtime) ones to target/aar, main+test ones to target/aar-test.
#  0. the staged sources: target/staged-src links every .java/.kt of src/main/java and stubs/,
#     less the paths in build-excluded.txt; the compilers see only that tree.
#  1. unzip each AAR to target/aar-x/<name>/; its classes.jar (+ libs/*.jar) -> target/lib-classes,
#     or target/test-classes for test-only AARs; target/lib-classes is linked into target/classes,
#     so javac, kotlinc and surefire all see it.
#  2. Debian aapt (v1) + framework-res.apk (API 29): app res + AAR res -> R.java for the app's
#     R packages (src/main/r-packages.txt) and every AAR package, all with the same ids,
#     + target/resources.ap_ for Robolectric's binary resources (test_config.properties).
#     The R classes are compiled once per resource change into target/lib-classes.
set -euo pipefail
T=${BUILD_DIR:-target}; X=$T/aar-x; RDIR=$T/generated-sources/r; LIB=$T/lib-classes
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml; APP_RES=src/main/res; ASSETS=src/main/assets; PKG_LIST=src/main/r-packages.txt

for t in aapt unzip javac; do command -v $t >/dev/null || { echo "android-prep: no $t: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f $FW ] || { echo "android-prep: no $FW: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $X $APP_RES $ASSETS $LIB

# 0. staged sources (scripts/compile-check.sh runs only step 2, with --res)
[ "${1:-}" = --res ] || bash scripts/stage-sources.sh $T/staged-src

# 1. AARs (redone only when an .aar is newer than the stamp)
if [ "${1:-}" != --res ] && { [ ! -f $X/.stamp ] || [ -n "$(find $T/aar-test -name '*.aar' -newer $X/.stamp | head -1)" ]; }; then
  rm -rf $LIB && mkdir -p $LIB
  for a in $T/aar-test/*.aar; do
    n=$(basename "$a" .aar); d=$X/$n; rm -rf "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
    # ARouter is built against the support library: its classes get androidx names (scripts/Jetify.java)
    case $n in com.alibaba.arouter-api-*) java -cp "$(ls $T/build-tools/asm*.jar | paste -sd:)" scripts/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar";; esac
    if [ -d "$d/res" ]; then
      # AAR res is written for aapt2; make it digestible for aapt1:
      #  - <attr name="android:x" format=".."/> in a declare-styleable: aapt1 says "already defined"
      #  - <id name=".."/> is unknown to aapt1: <item type="id" name=".."/>
      #  - @id/x used before the @+id/x that declares it (forward ref): aapt1 fails; use @+id
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    out=$T/test-classes; [ -f "$T/aar/$n.aar" ] && out=$LIB
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -s "$j" ] && { unzip -qo "$j" -d $out || [ $? -le 1 ]; }; done
  done
  rm -f $T/resources.ap_
  touch $X/.stamp
fi

# 2. resources: skip when resources.ap_ is newer than every input; one run at a time
exec 8>$T/.res.lock; flock 8
if [ -f $T/resources.ap_ ] && [ -f $LIB/.r-stamp ] && [ -z "$(find $APP_RES $ASSETS $MANIFEST $X/.stamp $PKG_LIST -newer $LIB/.r-stamp 2>/dev/null | head -1)" ]; then
  echo "android-prep: resources up to date"
else
  res_args=(-S $APP_RES)    # aapt1: first -S wins; the others are overlays (need --auto-add-overlay)
  pkgs=()
  for a in $T/aar/*.aar; do
    d=$X/$(basename "$a" .aar)
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    [ -f "$d/AndroidManifest.xml" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
  [ -f $PKG_LIST ] && while read -r p; do p=${p%%#*}; p=${p// /}; [ -n "$p" ] && pkgs+=("$p"); done < $PKG_LIST
  rm -rf $RDIR && mkdir -p $RDIR
  touch $T/.r-start   # a res change during this run makes the next run redo it
  aapt package -f -m --auto-add-overlay --no-crunch -M $MANIFEST -I $FW "${res_args[@]}" -A $ASSETS \
    -J $RDIR --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" -F $T/resources.ap_
  find $RDIR -name R.java > $T/r-sources.txt
  javac -J-Xmx3g -nowarn -encoding UTF-8 --release 17 -d $LIB @$T/r-sources.txt
  touch -r $T/.r-start $LIB/.r-stamp
  echo "android-prep: $(ls $T/aar-test/*.aar | wc -l) AARs, R for $(wc -l < $T/r-sources.txt) packages"
fi
# hard links: target/classes gets the library and R classes without a copy
cp -rlf $LIB/. $T/classes/
