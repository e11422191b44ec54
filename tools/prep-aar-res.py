#!/usr/bin/env python3
"""prep-aar-res.py FW_RES_LIST AARS_DIR OUT_DIR
Makes the unpacked AAR res/ folders digestible for aapt v1 + API-29 framework-res:
 - drops res folders whose -vNN qualifier is > 29 (values-v31, color-v31, ...)
 - inlines <macro> values into @macro/ references and drops <macro> elements
 - rewrites bare <id name=x/> as <item type="id" name=x/>
 - removes duplicate <attr> entries inside one <declare-styleable>
 - android:X attrs unknown to API 29: in <declare-styleable> become a local attr named android_X
   (so R.styleable.*_android_X keeps existing); as XML attributes / style <item>s they are dropped
 - android: attrs known to API 29 lose any format= in styleables; "@id/ refs become "@+id/ (forward refs)
Prints one line per AAR: folder, package, output res path."""
import os, re, sys, shutil
fw = set(l.strip() for l in open(sys.argv[1]))
src, out = sys.argv[2], sys.argv[3]
MAXV = 29
def known(t, n): return f'android:{t}/{n}' in fw
macros = {}
# pass 1: collect macros
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml') and '/values' in root:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
def fix_values(t):
    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    # <dimen>30%</dimen> (fraction) is rejected by aapt1
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    def styleable(m):
        body, seen, outl = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            s = a.group(0); n = re.search(r'name="([^"]+)"', s).group(1)
            if n in seen: continue
            seen.add(n)
            if n.startswith('android:') and known('attr', n[8:]):
                s = f'<attr name="{n}"/>'  # android attrs must not redefine format
            elif n.startswith('android:'):
                s = f'<attr name="android_{n[8:]}" format="reference|string|integer|float|boolean|color|dimension|fraction"/>'
            outl.append(s)
        return m.group(1) + '\n    ' + '\n    '.join(outl) + '\n  </declare-styleable>'
    t = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, t, flags=re.S)
    # style items with unknown android: attrs
    t = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
               lambda m: m.group(0) if known('attr', m.group(1)) else '', t)
    return t
def fix_common(t):
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    # attributes android:X="..." unknown at API 29
    t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if known('attr', m.group(1)) else '', t)
    t = t.replace('"@id/', '"@+id/')  # aapt1 rejects forward @id refs that aapt2 accepts
    # ?android:attr/X or @android:T/X references unknown at API 29 -> drop the whole item/attribute value is hard; report
    return t
for aar in sorted(os.listdir(src)):
    if aar.startswith(('com.android.support.', 'android.arch.')): continue  # old support libs: classes only
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res) or not any(os.scandir(res)): continue
    man = open(os.path.join(src, aar, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkg = re.search(r'package="([^"]+)"', man).group(1)
    dst = os.path.join(out, aar, 'res'); shutil.rmtree(dst, ignore_errors=True)
    for d in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) > MAXV: continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f); q = os.path.join(dst, d, f)
            if f.endswith('.xml'):
                t = open(p, encoding='utf-8').read()
                if d.startswith('values'): t = fix_values(t)
                t = fix_common(t)
                open(q, 'w', encoding='utf-8').write(t)
            else: shutil.copyfile(p, q)
    print(aar, pkg, dst)
