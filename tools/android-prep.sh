#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars/{main,test}.
#  1. explodes each AAR to target/aar-x/<scope>/<name>/ and unzips its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test): Maven already puts those two
#     directories on every compile and test class path. Redone only when the AAR set changes.
#  2. runs Debian's aapt (v10) over src/main/res + every AAR's res/, linking against the API-29
#     framework-res.apk: R.java for the app package and for each library package with resources
#     (target/generated-sources/r) and target/resources.ap_ (the binary resources Robolectric loads).
#  0. copies src/main/java and stubs/java to target/app-src, the compiled source root, leaving out
#     the first-commit paths held out in the pom (argument 2: one path a line; a folder ends with /).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T="$B/target"
S="$T/app-src"
rm -rf "$S"; mkdir -p "$S"
cp -r "$B/src/main/java/." "$S/"
while read -r p; do
  p=$(echo "$p" | tr -d '[:space:]')
  [ -n "$p" ] && rm -rf "${S:?}/$p"
done <<< "${2:-}"
[ -d "$B/stubs/java" ] && cp -r "$B/stubs/java/." "$S/"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

X="$T/aar-x"
stamp="$T/aar-set.txt"
( cd "$T/aars" && ls -1 */*.aar 2>/dev/null | sort ) > "$stamp.new"
if ! cmp -s "$stamp.new" "$stamp" || [ ! -d "$X" ]; then
  rm -rf "$X" "$T/classes" "$T/test-classes"          # AAR set changed: drop stale library classes
  while read -r rel; do
    scope=${rel%%/*}; name=$(basename "$rel" .aar); d="$X/$scope/$name"
    dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
    mkdir -p "$d" "$dest"
    unzip -qo "$T/aars/$rel" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
  done < "$stamp.new"
  rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
  # aapt2-only syntax that aapt (v1) rejects; all three rewrites keep the meaning. They are no-ops
  # for the pinned 1.1.0-era set, and let appcompat 1.3 / material 1.4 / constraintlayout 2.0 link.
  if [ -d "$X/main" ]; then
    find "$X/main" -path '*/res/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$X/main" -path '*/res/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
fi
mv "$stamp.new" "$stamp"

res_args=(-S "$B/src/main/res")    # first -S wins on duplicates: app resources override libraries
pkgs=()
for d in "$X"/main/*/; do
  d="${d%/}"
  [ -d "$d" ] || continue
  # pre-AndroidX support AARs (asked for by PermissionHelper) give classes only: their res/ redefine
  # androidx.core's attrs in formats aapt rejects, and the support classes used need no resources
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # library has R symbols -> its code needs <package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

gen="$T/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
opt=()
[ -d "$B/src/main/assets" ] && opt+=(-A "$B/src/main/assets")
[ -n "$extra" ] && opt+=(--extra-packages "$extra")
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${opt[@]}" \
  -J "$gen" --output-text-symbols "$T" -F "$T/resources.ap_"
