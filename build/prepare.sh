#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class paths, and runs Debian's aapt on the app's and the libraries' resources to
# make R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res_args=() packages=()
for aar in "$t"/aars/all/*.aar; do
  name=$(basename "$aar" .aar) dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  # AARs that only the tests use go to the test classes.
  dest="$t/classes"; [ -f "$t/aars/main/$name.aar" ] || dest="$t/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" 
  done
  [ "$dest" = "$t/classes" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] || continue
  # Three aapt2-era forms that aapt v1 rejects, rewritten with the same meaning.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir/res")
done
# An R class for each library package whose R the library classes use.
used=$(grep -rhoa '[a-z0-9_/]*/R\$[a-z]*' "$t/classes" | sed 's#/R\$.*##; s#/#.#g' | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -Fxf <(echo "$used") | paste -sd: -)
out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra" 2>&1) || { echo "$out"; exit 1; }
if grep -q 'ERROR' <<<"$out"; then echo "$out"; exit 1; fi
