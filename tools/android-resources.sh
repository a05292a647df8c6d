#!/usr/bin/env bash
# Build step for the Android side (run by Maven at generate-sources):
# unpacks the AARs Maven resolved (target/aars.txt), puts their classes into target/classes,
# packages the app's and the AARs' resources with Debian's aapt into target/resources.ap_
# (the APK Robolectric reads) and writes R.java for the app and for every AAR package.
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
gen=$target/generated-sources/r
work=$target/aars
manifest=$base/src/main/AndroidManifest.xml

# nothing to do when no input changed since the last run
stamp=$(cat "$target/aars.txt" "$manifest" "$0" | md5sum; { find "$base/src/main/res" "$base/src/main/assets" -type f 2>/dev/null || true; } | sort | xargs -r md5sum | md5sum)
if [ -f "$target/res.stamp" ] && [ "$(cat "$target/res.stamp")" = "$stamp" ] && [ -f "$target/resources.ap_" ] && [ -d "$target/classes/androidx" ]; then
  exit 0
fi
rm -rf "$work" "$gen" "$target/resources.ap_"
mkdir -p "$work" "$gen" "$target/classes" "$target/app-r"

resdirs=()
packages=()
{ tr ':' '\n' < "$target/aars.txt"; echo; } | grep . > "$work/list"
while read -r aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ]; then
    # aapt1 knows only the resource syntax and qualifiers of API 29
    for d in "$dir"/res/*; do
      v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$v" ] && [ "$v" -gt 29 ]; then rm -rf "$d"; fi
    done
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<id name="([^"]*)"\s*><\/id>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
        s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g' "$f"
    done
    resdirs+=("$dir/res")
  fi
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && packages+=("$pkg:$dir/R.txt")
done < "$work/list"

# ids that the libraries' layouts use as @id/x before any @+id/x declares them
mkdir -p "$work/ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "${resdirs[@]}" "$base/src/main/res" 2>/dev/null | sed 's/@id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$work/ids/values/ids.xml"

args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
args+=(-S "$work/ids")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch -M "$manifest" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --output-text-symbols "$target/app-r" -F "$target/resources.ap_"

# each library's R with the ids the app's table gave its resources
for entry in "${packages[@]}"; do
  pkg=${entry%%:*}
  rtxt=${entry#*:}
  [ "$pkg" = "com.nortetor.bhrigunaditouch" ] && continue
  out=$gen/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; app[key] = v; next }
    {
      key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      if (key in app) v = app[key]
      gsub(/^\{ */, "{ ", v)
      types[$2] = types[$2] "    public static " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in types) print "  public static final class " t " {\n" types[t] "  }"
      print "}"
    }' "$target/app-r/R.txt" "$rtxt" > "$out"
done
echo "$stamp" > "$target/res.stamp"
