#!/bin/bash
# build.sh OUT_DIR: builds the stand-ins libDioRecognizer.so (see dio_recognizer.c) and
# libDioImageProcessor.so (see dio_image_processor.c) for the host JVM.
set -e
out=${1:?out dir}; mkdir -p "$out"
home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for lib in DioRecognizer:dio_recognizer DioImageProcessor:dio_image_processor; do
    gcc -shared -fPIC -O2 -Wall -I"$home/include" -I"$home/include/linux" \
        -o "$out/lib${lib%%:*}.so" "$(dirname "$0")/${lib#*:}.c"
done
