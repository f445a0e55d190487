#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts the unpacked AARs' classes on the class path,
# makes R for the app's packages and the AARs' packages with aapt, the resources.ap_ that
# Robolectric loads, and com/android/tools/test_config.properties pointing Robolectric at them.
set -euo pipefail
shopt -s globstar nullglob
base=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$classes/com/android/tools"

# Each AAR that the dependency plugin copied is unpacked into a folder of its own.
for file in "$target"/aars/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ]; then
    unzip -qqo "$file" -d "$dir"
    # aapt reads ids declared as <item type="id">, not as <id>
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    # and it wants an id declared (@+id) where a layout first names it
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done

res=(-S "$base/src/main/res")
pkgs=()
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -d "$classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes"; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res+=(-S "$aar/res"); fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
# Every package the code takes R from: its imports, and the packages that hold R's nested classes.
pkgs+=($(cat "$base"/src/main/java/**/*.java "$base"/stubs/**/*.java 2>/dev/null \
  | sed -nE 's/^import ([a-z0-9_.]+)\.R(\$[a-z]+)?;.*/\1/p'))
pkgs+=($(cd "$base/src/main/java" && find . -name 'R$*.java' -printf '%h\n' | sed 's|^\./||; s|/|.|g'))
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$app\$" | grep . | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${res[@]}" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app
PROPS
