#!/usr/bin/env python3
"""Compile the app's res/ + the AARs' res/ with Debian's aapt2 into an apk that Robolectric loads.

Input : src/main/AndroidManifest.xml, src/main/res, the app's R.java files (fixed ids),
        build/android/aars/*/ (res/, R.txt, AndroidManifest.xml; from android_deps.py prepare)
Output: build/android/resources.ap_             binary resources (android_resource_apk)
        build/android/R.txt                     every symbol with its final id
        build/android/generated-sources/r/      R.java of every library package (androidx.appcompat.R ...)
        build/android/test-config/com/android/tools/test_config.properties
"""
import os, re, sys, shutil, subprocess, glob, xml.etree.ElementTree as ET

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
BUILD = os.path.join(ROOT, 'build', 'android')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_R_JAVA = sys.argv[1:] or [os.path.join(ROOT, 'src', 'main', 'java', 'com', 'lorvibex', 'R.java')]
# packages whose R the app's code reads besides its own (its former modules): each gets the app's table
APP_R_ALIASES = ['com.lorvibex.presentation', 'com.lorvibex.strings', 'com.lorvibex.library',
                 'com.lorvibex.presentation.freemium.detail', 'jp.velvaro.mdbooks.viewer',
                 'com.jalreza.develop.adstirwebviewsdk', 'com.moloco.sdk']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

# ---- 1. public.xml from the app's R.java: pins every app id --------------------------------------
FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')


def r_java_ids(path):
    """{(type, name): id} of `static final int` fields in R.java (styleable indexes skipped)"""
    out, typ = {}, None
    src = open(path, encoding='utf-8').read()
    for m in re.finditer(r'static\s+final\s+class\s+(\w+)|' + FIELD.pattern, src):
        if m.group(1): typ = m.group(1); continue
        v = int(m.group(3), 0) & 0xffffffff
        if typ and typ != 'styleable' and v >> 24 == 0x7f: out[(typ, m.group(2))] = v
    return out


def res_name(field):  # R field names have '_' where resource names may have '.' (styles)
    return field


app_ids = {}
for p in APP_R_JAVA:
    app_ids.update(r_java_ids(p))

gen_res = os.path.join(BUILD, 'public-res')
shutil.rmtree(gen_res, ignore_errors=True); os.makedirs(os.path.join(gen_res, 'values'))


def declared_styles():
    """style names as written in res (with dots), keyed by their R field name"""
    names = {}
    for f in glob.glob(os.path.join(APP_RES, 'values*', '*.xml')):
        try:
            for el in ET.parse(f).getroot():
                if el.tag == 'style': names[el.get('name').replace('.', '_')] = el.get('name')
        except ET.ParseError:
            pass
    return names


styles = declared_styles()
with open(os.path.join(gen_res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name), v in sorted(app_ids.items(), key=lambda x: x[1]):
        if typ == 'style': name = styles.get(name, name)
        f.write(f'  <public type="{typ}" name="{name}" id="0x{v:08x}" />\n')
    f.write('</resources>\n')
# aapt wants every public id defined in values (an @+id/ in a layout comes too late for it)
with open(os.path.join(gen_res, 'values', 'public-ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name) in sorted(app_ids):
        if typ == 'id': f.write(f'  <item type="id" name="{name}" />\n')
    f.write('</resources>\n')

# ---- 2. library res dirs, patched for the API-29 aapt -----------------------------------------------
libs = []  # (package, res dir, R.txt)
lib_res_root = os.path.join(BUILD, 'lib-res')
shutil.rmtree(lib_res_root, ignore_errors=True)
UNKNOWN_ATTRS = set()
fw_attrs = None


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


for d in sorted(glob.glob(os.path.join(BUILD, 'aars', '*'))):
    man = os.path.join(d, 'AndroidManifest.xml')
    pkg = ET.parse(man).getroot().get('package') if os.path.exists(man) else None
    res = os.path.join(d, 'res')
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.isdir(res) or not os.listdir(res):
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt): libs.append((pkg, None, rtxt))
        continue
    if fw_attrs is None: fw_attrs = framework_attrs()
    out = os.path.join(lib_res_root, os.path.basename(d))
    # folders for API > 29 (values-v31, color-v31 ...) name framework resources this aapt lacks: drop them
    shutil.copytree(res, out, ignore=lambda d, names: [n for n in names if d == res and
                                                         any(int(v) > 29 for v in re.findall(r'-v(\d+)$', n))])
    # aapt of API 29 knows no android: attribute newer than API 29 (android:lStar ...): drop them
    for f in glob.glob(os.path.join(out, '**', '*.xml'), recursive=True):
        s = open(f, encoding='utf-8').read()
        new = s
        # <id name="x"/> is aapt2 syntax: aapt wants <item type="id" name="x"/>
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        used = set(re.findall(r'<(?:attr|item)\s+name="android:(\w+)"', s)) | set(re.findall(r'\sandroid:(\w+)=', s))
        for a in used:
            if a not in fw_attrs:
                UNKNOWN_ATTRS.add(a)
                new = re.sub(r'<attr\s+name="android:%s"\s*/>' % a, '', new)
                new = re.sub(r'<attr\s+name="android:%s"\s*>.*?</attr>' % a, '', new, flags=re.S)
                new = re.sub(r'<item\s+name="android:%s"\s*>[^<]*</item>' % a, '', new)
                new = re.sub(r'\s+android:%s="[^"]*"' % a, '', new)
        if new != s: open(f, 'w', encoding='utf-8').write(new)
    libs.append((pkg, out, rtxt))


def dedupe_styleables(text):
    """aapt2 tolerates an attr listed twice in one declare-styleable, aapt does not"""
    def fix(m):
        seen = set()
        def one(a):
            key = a.group(1)
            if key in seen: return ''
            seen.add(key); return a.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"[^>]*?/>', one, m.group(0))
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix, text, flags=re.S)


# <macro> is aapt2-only (material 1.6+): expand @macro/x in every library file, drop the definitions
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros, lib_files = {}, glob.glob(os.path.join(lib_res_root, '**', '*.xml'), recursive=True)
for f in lib_files:
    for name, val in MACRO.findall(open(f, encoding='utf-8').read()):
        macros[name] = val.strip()
for _ in range(5):  # macros that name macros
    for k, v in macros.items():
        macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
for f in lib_files:
    s = open(f, encoding='utf-8').read()
    new = MACRO.sub('', s)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    new = dedupe_styleables(new)
    # aapt takes no fraction in <dimen> (material's corner sizes "30%")
    new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    # aapt refuses a format on an android: attr ("already defined")
    new = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)', r'\1\2', new)
    new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
    if new != s: open(f, 'w', encoding='utf-8').write(new)
# aapt wants an id defined before an @id/ reference to it (aapt2 does not): declare every @+id/ up front
all_ids = set()
for f in lib_files + glob.glob(os.path.join(APP_RES, '**', '*.xml'), recursive=True):
    all_ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
with open(os.path.join(gen_res, 'values', 'all-ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(all_ids - {n for (t, n) in app_ids if t == 'id'}):
        f.write(f'  <item type="id" name="{name}" />\n')
    f.write('</resources>\n')
if macros:
    print(f'android_res: expanded {len(macros)} <macro> definitions', file=sys.stderr)
if UNKNOWN_ATTRS:
    print('android_res: dropped android: attributes unknown to API 29:', ' '.join(sorted(UNKNOWN_ATTRS)), file=sys.stderr)

# ---- 3. aapt2 (aapt 1 wants attr as the first type; R.java puts anim, array before it) -------------
apk = os.path.join(BUILD, 'resources.ap_')
rgen = os.path.join(BUILD, 'aapt-r')
flat = os.path.join(BUILD, 'flat')
for d in (rgen, flat):
    shutil.rmtree(d, ignore_errors=True); os.makedirs(d)


def compile_dir(res, name):
    out = os.path.join(flat, name + '.zip')
    r = subprocess.run(['aapt2', 'compile', '--dir', res, '-o', out], capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit(f'aapt2 compile {res} failed:\n' + r.stderr[-6000:])
    return out


cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', MANIFEST, '--auto-add-overlay', '--no-version-vectors',
       '--java', rgen, '--output-text-symbols', os.path.join(BUILD, 'R.txt')]
# with -R, later inputs override earlier ones: the libraries first, then the app, then its pinned ids
for i, (pkg, res, rtxt) in enumerate(libs):
    if res: cmd += ['-R', compile_dir(res, f'lib{i}')]
cmd += ['-R', compile_dir(APP_RES, 'app'), '-R', compile_dir(gen_res, 'public')]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.exit('aapt2 link failed:\n' + r.stderr[-6000:])

# ---- 4. check the app ids, write the libraries' R classes ------------------------------------------
final = {}   # (type, name) -> value string
for line in open(os.path.join(BUILD, 'R.txt')):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
    if m: final[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
bad = [(t, n, hex(v), final.get((t, n))) for (t, n), v in app_ids.items() if final.get((t, n), ('', ''))[1] != f'0x{v:08x}']
if bad:
    sys.exit(f'android_res: ids differ from R.java: {bad[:20]}')

app_pkg = ET.parse(MANIFEST).getroot().get('package')
src_out = os.path.join(BUILD, 'generated-sources', 'r')
shutil.rmtree(src_out, ignore_errors=True)
done, missing = set(), 0
for pkg, res, rtxt in libs:
    if not pkg or pkg == app_pkg or pkg in done or not os.path.exists(rtxt): continue
    done.add(pkg)
    by_type = {}
    for line in open(rtxt):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if not m: continue
        kind, typ, name, val = m.groups()
        if (typ, name) in final:
            val = final[(typ, name)][1]
        else:
            missing += 1  # not in the final table (API>29 folder dropped, stale symbol): 0 fails loudly;
            if typ != 'styleable': val = '0'  # a styleable index keeps the library's value
        if kind == 'int[]':
            val = 'new int[] ' + val.replace('{ ', '{').replace(' }', '}')
            by_type.setdefault(typ, []).append(f'        public static final int[] {name} = {val};')
        else:
            by_type.setdefault(typ, []).append(f'        public static final int {name} = {val};')
    path = os.path.join(src_out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n    private R() {{}}\n')
        for typ, lines in sorted(by_type.items()):
            f.write(f'    public static final class {typ} {{\n        private {typ}() {{}}\n' + '\n'.join(lines) + '\n    }\n')
        f.write('}\n')

# the app's own table under the packages of its former modules: aapt2's app R with their package
app_r = open(os.path.join(BUILD, 'aapt-r', *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
for pkg in APP_R_ALIASES:
    if pkg in done: continue
    path = os.path.join(src_out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(re.sub(r'^package [\w.]+;', f'package {pkg};', app_r, count=1, flags=re.M))

# ---- 5. Robolectric's test_config.properties --------------------------------------------------------
cfg = os.path.join(BUILD, 'test-config', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\nandroid_custom_package={app_pkg}\n')
print(f'android_res: {apk}; {len(done)} library R classes; {missing} symbols kept at library values', file=sys.stderr)
