#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that it copied into target/aar and target/test-aar,
# puts their classes on the main and test class paths, and makes R and target/resources.ap_ with
# Debian's aapt from the app's resources and theirs.
set -e
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aar/*.aar test-aar/*.aar; do
    dir=unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [[ $aar == test-aar/* ]]; then
        unzip -qo "$dir/classes.jar" -d test-classes
        continue
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 only knows ids declared as <item type="id" .../>.
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
