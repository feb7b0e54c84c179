#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of each AAR that Maven copied to target/aars on the
# class paths, links the app's and the libraries' res/ with Debian's aapt (R.java for the app, for
# com.example.basicthing and for every library package), and tells Robolectric where the result is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/aar" "$T/aar-test" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# Unpacks an AAR once, its classes into the given class folder.
unpack() {
    [ -d "$2" ] && return
    unzip -q "$1" -d "$2"
    for j in "$2"/classes.jar "$2"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$3"
    done
    # What aapt v1 can't read in these libraries' res/, rewritten as it can.
    [ -d "$2/res" ] || return 0
    find "$2/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    find "$2/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$2/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

res=() pkgs=(com.example.basicthing)
for f in "$T"/aars/main/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    unpack "$f" "$d" "$T/classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
for f in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$f")" ] || unpack "$f" "$T/aar-test/$(basename "$f" .aar)" "$T/test-classes"
done

# R.java files are replaced only where they changed, so that an unchanged R is not compiled again.
rm -rf "$T/r-new" && mkdir -p "$T/r-new"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/r-new" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/app.ap_"
(cd "$T/r-new" && find . -name R.java) | while read -r r; do
    if ! cmp -s "$T/r-new/$r" "$T/generated-sources/r/$r"; then
        mkdir -p "$(dirname "$T/generated-sources/r/$r")" && cp "$T/r-new/$r" "$T/generated-sources/r/$r"
    fi
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prilalio.bengbeng
EOF
