#!/usr/bin/env bash
# Unpacks each AAR in aars/: its res/ and manifest to aar/<name>/, its classes into classes/ (the libs jar).
set -e
mkdir -p classes aar
for f in aars/*.aar; do
    name=$(basename "$f" .aar)
    rm -rf "aar/$name" && mkdir -p "aar/$name"
    (cd "aar/$name" && jar xf "../../$f")
    for j in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
        if [ -f "$j" ]; then (cd classes && jar xf "../$j"); fi
    done
    # aapt 1 rejects <id name="x"/> in values files
    if [ -d "aar/$name/res" ]; then
        find "aar/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */)?>(</id>)?#<item type="id" name="\1"/>#g' {} +
    fi
done
# keep the *.kotlin_module files: Kotlin finds the libraries' top-level and extension functions through them
find classes/META-INF -type f ! -name '*.kotlin_module' -delete
