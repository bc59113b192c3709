#!/usr/bin/env bash
# Makes R (target/generated-sources/r) and the resource apk Robolectric reads (target/resources.ap_)
# from src/main/res and the res/ of each unpacked library.
set -e
libs=../libs/target/aar
args=() packages=()
for d in "$libs"/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -J target/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
