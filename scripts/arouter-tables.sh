#!/usr/bin/env bash
# Run by exec-maven-plugin (process-classes): ARouter's annotation processor (its route, provider and
# interceptor tables; the checked-in $$ARouter$$Autowired classes stay the one copy, so the Autowired
# processor doesn't run) over the compiled classes that carry @Route or @Interceptor, Java and Kotlin
# alike; the tables are compiled into target/classes. The app registers them at start
# (ARouter finds them by scanning dex files, which a JVM doesn't have).
set -euo pipefail
T=${BUILD_DIR:-target}; B=$T/build-tools; GEN=$T/generated-sources/arouter
# FQNs of the annotated top-level classes: package + the class declared after the annotation
names=$(\
  { grep -RlE '^\s*@(Route|Interceptor)\(' --include='*.java' --include='*.kt' $T/staged-src || true; } | while read -r f; do
    awk '/^package /{p=$2; sub(/;$/,"",p)} /^\s*@(Route|Interceptor)\(/{a=1} a && match($0,/(class|object) [A-Za-z0-9_]+/){split(substr($0,RSTART,RLENGTH),c," "); print p"."c[2]; a=0}' "$f"
  done | sort -u)
# an interceptor's interface list, read from its class file, fails InterceptorProcessor's check: give Java ones as source
itc=$({ grep -RlE '^\s*@Interceptor\(' --include='*.java' $T/staged-src || true; })
for f in $itc; do c=$(awk '/^package /{p=$2; sub(/;$/,"",p); print p}' "$f").$(basename "$f" .java); names=$(echo "$names" | grep -vxF "$c"; echo "$f"); done
[ -n "$names" ] || { echo "arouter-tables: no @Route classes in the build"; exit 0; }
[ -f $B/arouter-compiler-jetified.jar ] || java -cp "$(ls $B/asm*.jar | paste -sd:)" scripts/Jetify.java \
  $B/arouter-compiler-1.5.2.jar $B/arouter-compiler-jetified.jar
rm -rf $GEN && mkdir -p $GEN
pp=$(ls $B/arouter-compiler-jetified.jar $B/arouter-annotation-*.jar $B/javapoet-*.jar $B/commons-*.jar $B/fastjson-*.jar | paste -sd:)
javac -nowarn -encoding UTF-8 --release 17 -processorpath "$pp" \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor,com.alibaba.android.arouter.compiler.processor.InterceptorProcessor \
  -AAROUTER_MODULE_NAME=app -cp "$T/classes:$T/lib-classes:$(cat $T/classpath.txt)" -s $GEN -d $T/classes $names
echo "arouter-tables: $(echo "$names" | wc -l) classes, $(find $GEN -name '*.java' | wc -l) tables"
