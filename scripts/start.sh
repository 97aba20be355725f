#!/usr/bin/env bash
# Starts the program: the server stand-in on 127.0.0.1, then the app from its launcher activity under
# Robolectric (its host here), which prints the screen it reaches. Arguments are user actions
# (see README): tap:TEXT, type:ID=VALUE (VALUE ? reads it from standard input).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${PORT:-18080}"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
CP="target/test-classes:target/classes:$(cat target/test.classpath)"
java -cp "$CP" server.FarmServer "$PORT" &
trap 'kill $(jobs -p) 2>/dev/null; pkill -f "server.FarmServer $PORT" 2>/dev/null || true' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done
# SHOTS=DIR: the runner saves each window it prints as a PNG there, drawn by Robolectric's native graphics
GRAPHICS=LEGACY; [ -z "${SHOTS:-}" ] || GRAPHICS=NATIVE
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=$GRAPHICS --add-opens java.base/java.io=ALL-UNNAMED -Drkkj.server="http://127.0.0.1:$PORT/" \
     -Drkkj.websocket="ws://127.0.0.2:$PORT/" -Drkkj.weather="http://127.0.0.1:$PORT/" \
     -Drkkj.obs="http://127.0.0.1:$PORT" -Drkkj.h5="http://127.0.0.1:$PORT/h5/" \
     -Drkkj.obs.user-center="http://127.0.0.1:$PORT/user-center/" -Drkkj.storage="http://127.0.0.1:$PORT/ai-identification/" \
     -Damap.search="http://127.0.0.1:$PORT/" \
     -Dstart.actions="$*" -cp "$CP" com.cyletor.rkkj.StartApp
