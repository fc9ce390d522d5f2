# Lays the sources that the build compiles into target/src: every file of ../src/main/java except those
# that ../out-of-build.txt names (one path a line, then the reason), and the stand-ins in ../stubs.
set -e
cd "$(dirname "$0")"
rm -rf target/src; mkdir -p target/src
(cd ../src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > target/all-sources.txt
grep -v '^#' ../out-of-build.txt | awk 'NF {print $1}' | sed 's|^src/main/java/||' | sort > target/excluded.txt
comm -23 target/all-sources.txt target/excluded.txt | (cd ../src/main/java && xargs cp --parents -t ../../../app/target/src)
for d in ../stubs/java ../stubs/server/java; do [ -d $d ] && (cd $d && find . -type f \( -name '*.java' -o -name '*.kt' \) | xargs -r cp --parents -t "$OLDPWD/target/src"); done
true
