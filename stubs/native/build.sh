#!/bin/bash
# build.sh OUT_DIR: builds the stand-in libDioRecognizer.so (see dio_recognizer.c) for the host JVM.
set -e
out=${1:?out dir}; mkdir -p "$out"
home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -Wall -I"$home/include" -I"$home/include/linux" \
    -o "$out/libDioRecognizer.so" "$(dirname "$0")/dio_recognizer.c"
