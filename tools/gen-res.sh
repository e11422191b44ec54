#!/bin/bash
# gen-res.sh AARS_DIR APP_RES MANIFEST GEN_DIR OUT_APK WORK_DIR ASSETS_DIR
# 1) lists API-29 framework resources, 2) preprocesses AAR res for aapt v1, 3) runs aapt -> R.java files + resources apk
set -euo pipefail
aars=$1; res=$2; man=$3; gen=$4; apk=$5; work=$6; assets=$7
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work" "$(dirname "$apk")"
[ -s "$work/fw-res.txt" ] || aapt dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | awk '{print $4}' | sort -u > "$work/fw-res.txt"
python3 "$(dirname "$0")/prep-aar-res.py" "$work/fw-res.txt" "$aars" "$work/prepped" > "$work/prepped.txt"
# aapt v1 has no navigation type: graphs go in as xml resources and R.navigation names them again
rm -rf "$work/app-res"; cp -r "$res" "$work/app-res"; res="$work/app-res"
navs=$(ls "$res/navigation" 2>/dev/null | sed 's/\.xml$//'); [ -z "$navs" ] || { mkdir -p "$res/xml"; mv "$res/navigation/"*.xml "$res/xml/"; rmdir "$res/navigation"; }
rm -rf "$gen"; bash "$(dirname "$0")/aapt-run.sh" "$work/prepped.txt" "$res" "$man" "$gen" "$apk" "$assets"
pkg=$(grep -o 'package="[^"]*"' "$man" | cut -d'"' -f2)
[ -z "$navs" ] || python3 - "$gen/${pkg//.//}/R.java" $navs <<'PY'
import re, sys
p, names = sys.argv[1], sys.argv[2:]
s = open(p).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S).group(1)
fields = ''.join(re.search(r'\n\s*public static final int %s=0x[0-9a-f]+;' % n, xml).group(0) for n in names)
s = s.replace('public static final class xml {', 'public static final class navigation {' + fields + '\n    }\n    public static final class xml {', 1)
open(p, 'w').write(s)
PY
# drop the javadoc aapt writes (R.java files shrink ~4x)
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
