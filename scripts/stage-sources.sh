#!/usr/bin/env bash
# Usage: stage-sources.sh DIR [PATH ...]
# Links into DIR every .java and .kt file of src/main/java and stubs/, less the paths that
# build-excluded.txt lists (one a line, '#' starts its reason), and those of build-wip.txt, a
# list of new files being written that git ignores. The PATHs given are taken in
# even where the list names them (scripts/compile-check.sh uses that to try a part).
set -euo pipefail
dir=$1; shift
rm -rf "$dir"; mkdir -p "$dir"
top=$(pwd)
{ printf 'INCLUDE\t%s\n' "$@"
  cat build-excluded.txt $([ -f build-wip.txt ] && echo build-wip.txt) | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | grep -v '^$' | sed 's/^/EXCLUDE\t/'
  for root in src/main/java stubs; do
    if [ -d $root ]; then find $root -type f \( -name '*.java' -o -name '*.kt' \) | sed "s|^|FILE\t$root\t|"; fi
  done
} | awk -F'\t' -v dir="$dir" -v top="$top" '
  $1=="INCLUDE" && $2!="" { inc[++ni]=$2; next }
  $1=="EXCLUDE" { exc[++ne]=$2; next }
  $1=="FILE" {
    f=$3; if (f ~ /\/\.\.?\//) next
    out=0
    for (i=1;i<=ne;i++) if (index(f, exc[i])==1) { out=1; break }
    if (out) for (i=1;i<=ni;i++) if (index(f, inc[i])==1) { out=0; break }
    if (out) next
    rel=substr(f, length($2)+2)
    print top "/" f "\t" dir "/" rel
  }' | while IFS=$'\t' read -r src dst; do
    mkdir -p "${dst%/*}"; ln -s "$src" "$dst"
  done
echo "stage-sources: $(find "$dir" -type l | wc -l) files in $dir"
