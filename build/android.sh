#!/usr/bin/env bash
# Android steps that Maven has no plugin for here (see README): run by exec-maven-plugin in
# generate-sources, from the project's root.
#  1. unpacks each AAR (target/aars, copied by maven-dependency-plugin) and puts its classes into
#     target/classes;
#  2. compiles the AARs' and the app's resources with aapt2 and links them against Debian's
#     framework-res.apk into target/resources.ap_, writing R.java for the app and an R for each
#     library package;
#  3. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=app.quarano

# 1. AARs
mkdir -p $T/classes $T/aar
flats=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$dir/res" ]; then
      # API 29's framework lacks what the newer resource folders name.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/res.zip" ] && flats+=(-R "$dir/res.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 2. resources
rm -rf $T/res-app && mkdir -p $T/res-app
aapt2 compile --dir src/main/res -o $T/res-app/res.zip
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
gen=$T/generated-sources/r
rm -rf $gen && mkdir -p $gen
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $gen "${flats[@]}" -R $T/res-app/res.zip "${assets[@]}" -o $T/resources.ap_
r=$gen/${APP_PACKAGE//.//}/R.java
# Library R classes extend the app's nested classes, so those may not be final (ids stay final).
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$r"
kinds=$(sed -n 's/^  public static class \([a-z_]*\) {/\1/p' "$r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PACKAGE.R.$k {}"; done
    echo "}"
  } > "$out"
done

# 3. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
