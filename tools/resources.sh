#!/usr/bin/env bash
# Called by the build (generate-sources): puts the classes of the Android libraries that Maven fetched into
# target/libs (target/test-libs: test only) on the class path, links their resources and src/main/res with
# Debian's aapt2, writes R for the app and for every library package whose classes use one, and writes
# target/resources.ap_, the resource apk that Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/res
zips=() packages=()
for lib in $t/libs/* $t/test-libs/*; do
    out=$t/classes
    [[ $lib == $t/test-libs/* ]] && out=$t/test-classes
    if [[ $lib == *.jar ]]; then
        unzip -qo "$lib" -d $out
        continue
    fi
    name=$(basename "$lib" .aar)
    dir=$t/aar/$name
    [[ -d $dir ]] || unzip -qo "$lib" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && unzip -qo "$jar" -d $out
    done
    [[ $out == $t/classes ]] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # androidx.cardview's R is in the sources with fixed ids; every other library that uses an R gets one.
    if [[ $package != androidx.cardview ]] && unzip -p "$dir/classes.jar" | grep -aq "${package//.//}/R\\$"; then
        packages+=("$package")
    fi
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
        [[ -f $t/res/$name.zip ]] || $aapt2 compile --dir "$dir/res" -o $t/res/$name.zip
        zips+=(-R $t/res/$name.zip)
    fi
done

# Pins the ids that androidx/cardview/R.java holds, so that they stay what its code was compiled with.
awk '/static final class/ { type = $5 }
     type != "styleable" && $1 == "public" && $7 ~ /^[0-9]+;$/ {
         name = $5; if (type == "style") gsub("_", ".", name)
         printf "com.brirolix.hoksguide:%s/%s = 0x%08x\n", type, name, $7 + 0 }' \
    src/main/java/androidx/cardview/R.java > $t/stable-ids.txt

$aapt2 compile --dir src/main/res -o $t/res/app.zip
$aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    "${zips[@]}" $t/res/app.zip --auto-add-overlay --stable-ids $t/stable-ids.txt \
    --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $t/resources.ap_
