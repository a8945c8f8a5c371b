#!/bin/sh
# Starts the mod in the stand-in game (stubs/): key names typed on standard input, the game directory is the
# working directory, an optional PNG argument is the frame in the main render target. Builds first if needed.
here=$(cd "$(dirname "$0")" && pwd)
JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}
export JAVA_HOME
if [ ! -f "$here/hdrmod/target/classpath.txt" ]; then
    (cd "$here" && mvn -B -q -Dstyle.color=never -DskipTests package </dev/null) >&2 || exit 1
fi
exec "$JAVA_HOME/bin/java" --enable-native-access=ALL-UNNAMED \
    -cp "$here/hdrmod/target/classes:$(cat "$here/hdrmod/target/classpath.txt")" \
    net.fabricmc.loader.impl.launch.knot.KnotClient "$@"
