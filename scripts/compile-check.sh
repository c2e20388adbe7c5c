#!/usr/bin/env bash
# Usage: scripts/compile-check.sh [-o OUTDIR] [-a | -f PREFIX ...] PATH...
# Compiles, outside Maven, what the build compiles plus the PATHs given (folders end with '/',
# under src/main/java or stubs/, even where build-excluded.txt names them) into OUTDIR, and
# prints the compilers' errors with the files' real paths: only those under the PATHs, or all
# with -a, or those under the -f PREFIXes (then the PATHs are only compiled). When Kotlin fails, javac runs on the Kotlin classes of the last run that passed.
# Needs `mvn -q generate-sources` once before (library classes, R, target/classpath.txt).
# At most three runs at once on this machine (each takes up to 8 GB); the others wait.
set -uo pipefail
cd "$(dirname "$0")/.."
out=; all=0; only=()
while getopts "o:af:" o; do case $o in o) out=$OPTARG;; a) all=1;; f) only+=("$OPTARG");; *) exit 2;; esac; done
shift $((OPTIND-1))
[ -n "$out" ] || out=/tmp/compile-check-$(echo "$*" | md5sum | cut -c1-8)   # give each line of work its own -o
[ -f target/classpath.txt ] && [ -f target/lib-classes/.r-stamp ] || { echo "run: mvn -q generate-sources" >&2; exit 2; }
while :; do
  for i in 1 2 3; do exec 9>/tmp/compile-check.$i.lock; flock -n 9 && break 2; done; sleep 5
done
r=$(bash scripts/android-prep.sh --res 2>&1) || { echo "$r"; exit 1; }   # R, when res/ changed
mkdir -p "$out"; rm -rf "$out/classes" "$out/kt-new"
bash scripts/stage-sources.sh "$out/src" "$@" >/dev/null
cp="$(pwd)/target/lib-classes:$(cat target/classpath.txt)"
kcp=$(find ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10 \
  ~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.10 ~/.m2/repository/org/jetbrains/kotlin/kotlin-script-runtime/2.2.10 \
  ~/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/1.6.10 ~/.m2/repository/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10 \
  ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0 ~/.m2/repository/org/jetbrains/annotations/23.0.0 -name '*.jar' ! -name '*sources*' | paste -sd:)
# real paths for the staged links, and the filter
realpaths() { perl -pe 'BEGIN{$o=shift} s{(?:file://)?\Q$o\E/src/([^\s:]+)}{ -e "src/main/java/$1" ? "src/main/java/$1" : "stubs/$1" }ge' "$out"; }
filter() { [ ${#only[@]} -gt 0 ] && set -- "${only[@]}"; if [ $all = 1 ] || [ $# = 0 ]; then cat; else grep -F "$(printf '%s\n' "$@")" || true; fi; }
kt=ok; : > "$out/kotlin.log"
if [ -n "$(find "$out/src" -name '*.kt' | head -1)" ]; then
  mkdir -p "$out/kt-new"
  java -Xmx6g -Xss8m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:warn -nowarn -cp "$cp" -d "$out/kt-new" "$out/src" > "$out/kotlin.log" 2>&1 || kt=failed
  if [ $kt = ok ]; then rm -rf "$out/kt"; mv "$out/kt-new" "$out/kt"; fi
fi
mkdir -p "$out/kt" "$out/classes"
find "$out/src" -name '*.java' > "$out/java-files.txt"
: > "$out/javac.log"
if [ -s "$out/java-files.txt" ]; then
  javac -J-Xmx4g -J-Xss8m -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$out/classes" \
    -cp "$out/kt:$cp" @"$out/java-files.txt" > "$out/javac.log" 2>&1
fi
# one line an error: "path:line[:col]: error: message [symbol: ..] [location: ..]"
oneline() { awk '/^\/.*:[0-9]+:([0-9]+:)? error: /{if(l!="")print l; l=$0; next} l!=""&&/^  (symbol|location|required|found|reason):/{sub(/^ +/,""); l=l" ["$0"]"; next} END{if(l!="")print l}'; }
echo "== kotlin: $kt ($(oneline < "$out/kotlin.log" 2>/dev/null | wc -l) errors in all)"
oneline < "$out/kotlin.log" 2>/dev/null | realpaths | filter "$@"
echo "== javac: $(oneline < "$out/javac.log" | wc -l) errors in all"
oneline < "$out/javac.log" | realpaths | filter "$@"
