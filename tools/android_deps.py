#!/usr/bin/env python3
"""Android (AAR) dependencies for a plain Maven build.

  lock     android/deps.txt -> android/deps.lock   (needs Maven Central; iterates mvn dependency:tree)
  prepare  android/deps.lock -> local repo + build/android/   (run before every mvn build)

prepare:
  * downloads every locked artifact with one mvn run (AARs as type aar),
  * writes classes.jar (+ libs/*.jar) of each AAR next to it in the local repo as <a>-<v>.jar,
    so that Maven can resolve the AAR as an ordinary jar dependency,
  * installs two generated POMs into the local repo, local.android:android-deps:1.0 (main closure)
    and local.android:android-test-deps:1.0 (test-only closure): every locked artifact as a jar
    dependency with <exclusions>*:*</exclusions>, so Maven never walks the (broken for Maven) AAR POMs,
  * extracts res/, R.txt and the package name of each AAR to build/android/aars/ for android_res.py.
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
BUILD = os.path.join(ROOT, 'build', 'android')
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in parts]


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def packaging(g, a, v):
    try:
        p = ET.parse(pom_path(g, a, v)).getroot().find(NS + 'packaging')
        return p.text.strip() if p is not None else 'jar'
    except (FileNotFoundError, ET.ParseError):
        return 'jar'


def dep_xml(g, a, v, typ=None, scope=None, excl=False, without=()):
    s = f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
    if v: s += f'<version>{v}</version>'
    if typ: s += f'<type>{typ}</type>'
    if scope: s += f'<scope>{scope}</scope>'
    if excl: without = [('*', '*')]
    if without:
        s += '<exclusions>' + ''.join(f'<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>' for eg, ea in without) + '</exclusions>'
    return s + '</dependency>\n'


def pom(gid, aid, deps='', mgmt='', packaging='pom'):
    return f'''<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>{gid}</groupId><artifactId>{aid}</artifactId><version>1.0</version><packaging>{packaging}</packaging>
<dependencyManagement><dependencies>
{mgmt}</dependencies></dependencyManagement>
<dependencies>
{deps}</dependencies></project>
'''


def mvn(*args, cwd):
    r = subprocess.run(['mvn', '-B', '-ntp'] + list(args), cwd=cwd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def read_input():
    tops, pins, boms, aligns, excludes = [], {}, [], set(), []
    for line in open(os.path.join(ROOT, 'android', 'deps.txt')):
        line = line.split('#')[0].strip()
        if not line: continue
        if line.startswith('pin '):
            g, a, v = line[4:].strip().split(':'); pins[(g, a)] = v
        elif line.startswith('exclude '):
            excludes.append(tuple(line[8:].strip().split(':')))
        elif line.startswith('align '):
            aligns.add(line[6:].strip())
        elif line.startswith('bom '):
            boms.append(line[4:].strip().split(':'))
        else:
            p = line.split(':') + ['', '']
            tops.append((p[0], p[1], p[2], p[3] or 'compile'))
    return tops, pins, boms, aligns, excludes


SCOPES = {'compile', 'runtime', 'test', 'provided', 'system', 'import'}
TOKEN = re.compile(r'[A-Za-z0-9_.\-]+:[A-Za-z0-9_.\-]+:(?:jar|aar|pom|bundle)(?::(?:\[[^\]\s]*\]|[A-Za-z0-9_.\-]+))+')


def parse_coord(tok):
    """g:a:type[:classifier]:version[:scope] -> (g, a, type, classifier, version, scope)"""
    p = tok.split(':')
    scope = p.pop() if p[-1] in SCOPES else None
    g, a, t = p[:3]
    c, v = (p[3], p[4]) if len(p) == 5 else (None, p[3])
    return g, a, t, c, v, scope


def tree_nodes(text):
    """(selected, coord, rest-of-line) for every node of a verbose dependency:tree"""
    for line in text.splitlines():
        body = line.lstrip('|+-\\ ')
        m = TOKEN.search(body)
        if m: yield (not body.startswith('('), parse_coord(m.group(0)), body[m.end():])


def lock():
    tops, pins, boms, aligns, excludes = read_input()
    fixed = set(pins)  # pins from deps.txt never move
    work = os.path.join(BUILD, 'lock'); os.makedirs(work, exist_ok=True)
    for it in range(30):
        mgmt = ''.join(dep_xml(g, a, v, 'pom', 'import') for g, a, v in boms)
        for (g, a), v in sorted(pins.items()):
            mgmt += dep_xml(g, a, v) + dep_xml(g, a, v, 'aar')
        deps = ''.join(dep_xml(g, a, v or None, None, s, without=excludes) for g, a, v, s in tops)
        open(os.path.join(work, 'pom.xml'), 'w').write(pom('local.android', 'lock', deps, mgmt, 'jar'))
        rc, out = mvn(f'{DEP_PLUGIN}:tree', '-Dverbose', '-DoutputFile=tree.txt', cwd=work)
        seen = {}
        if rc != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*)\] -> \[Help', out)
            if not m:
                sys.exit(out[-4000:])
            text = m.group(1)
        else:
            text = open(os.path.join(work, 'tree.txt')).read()
        for tok in TOKEN.findall(text):
            g, a, t, c, v, s = parse_coord(tok)
            v = v.strip('[]').split(',')[-1]
            if v: seen.setdefault((g, a), set()).add(v)
        if rc == 0:  # versions that lost a conflict ("omitted for conflict with X"): X is the winner
            for sel_, (g, a, t, c, v, s), rest in tree_nodes(text):
                for w in re.findall(r'(?:omitted for conflict with|version managed from) (\[?[A-Za-z0-9_.\-]+)', rest):
                    seen.setdefault((g, a), set()).add(w.lstrip('['))
        # Gradle would align these, Maven does not: a KMP root (androidx.collection:collection) and its
        # -jvm/-android artifact, and every artifact of a group named by "align <group>" in deps.txt
        fam = {}
        for (g, a) in seen:
            key = (g, '*') if g in aligns else (g, re.sub(r'-(jvm|android)$', '', a))
            fam.setdefault(key, set()).add((g, a))
        for members in fam.values():
            top = max((v for m in members for v in seen[m]), key=vkey)
            for m in members:
                seen[m].add(top)
        changed = False
        for ga, vs in seen.items():
            best = max(vs, key=vkey)
            if ga not in fixed and len(vs) > 1 and pins.get(ga) != best and (ga not in pins or vkey(best) > vkey(pins[ga])):
                pins[ga] = best; changed = True
        print(f'lock: iteration {it}: rc={rc}, {len(pins)} pins', file=sys.stderr)
        if rc == 0 and not changed:
            break
    else:
        sys.exit('lock: no fixpoint')
    # final graph: every selected node (lines without parentheses)
    sel = {}
    for selected, (g, a, t, c, v, s), rest in list(tree_nodes(open(os.path.join(work, 'tree.txt')).read()))[1:]:
        if not selected: continue
        if (g, a) in sel and sel[(g, a)][1] != 'test': continue
        sel[(g, a)] = (v, 'test' if s == 'test' else 'compile', c)
    missing = [f'{g}:{a}:{v}' for (g, a), (v, s_, c) in sorted(sel.items()) if not os.path.exists(pom_path(g, a, v))]
    if missing:
        sys.exit('lock: not served (no POM) - pin another version in android/deps.txt: ' + ' '.join(missing))
    with open(os.path.join(ROOT, 'android', 'deps.lock'), 'w') as f:
        f.write('# generated by tools/android_deps.py lock from android/deps.txt; group:artifact:version:packaging:scope[:classifier]\n')
        for (g, a), (v, s, c) in sorted(sel.items()):
            f.write(f'{g}:{a}:{v}:{packaging(g, a, v)}:{s}' + (f':{c}' if c else '') + '\n')
    print(f'lock: {len(sel)} artifacts -> android/deps.lock', file=sys.stderr)


def read_lock():
    out = []
    for line in open(os.path.join(ROOT, 'android', 'deps.lock')):
        line = line.strip()
        if line and not line.startswith('#'):
            p = line.split(':')
            out.append((p[0], p[1], p[2], p[3], p[4], p[5] if len(p) > 5 else None))
    return out


def write_pom_to_repo(aid, deps):
    d = os.path.join(M2, 'local', 'android', aid, '1.0'); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, f'{aid}-1.0.pom'), 'w').write(pom('local.android', aid, deps))


def prepare():
    items = [x for x in read_lock() if x[3] != 'pom']
    work = os.path.join(BUILD, 'fetch'); os.makedirs(work, exist_ok=True)
    deps = ''
    for g, a, v, pk, s, c in items:
        d = dep_xml(g, a, v, 'aar' if pk == 'aar' else None, None, True)
        if c: d = d.replace('<exclusions>', f'<classifier>{c}</classifier><exclusions>')
        deps += d
    open(os.path.join(work, 'pom.xml'), 'w').write(pom('local.android', 'fetch', deps, '', 'jar'))
    rc, out = mvn(f'{DEP_PLUGIN}:resolve', cwd=work)
    if rc != 0:
        sys.exit(out[-4000:])
    aars = os.path.join(BUILD, 'aars'); shutil.rmtree(aars, ignore_errors=True); os.makedirs(aars)
    main, test = '', ''
    for g, a, v, pk, s, c in items:
        base = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}')
        if pk == 'aar':
            jar = base + '.jar'
            with zipfile.ZipFile(base + '.aar') as z:
                names = z.namelist()
                inner = ['classes.jar'] + [n for n in names if n.startswith('libs/') and n.endswith('.jar')]
                tmp = jar + '.tmp'
                with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as out_z:
                    done = set()
                    for n in inner:
                        if n not in names: continue
                        with zipfile.ZipFile(z.open(n)) as ij:
                            for e in ij.infolist():
                                if e.filename in done or e.filename.upper().startswith('META-INF/MANIFEST'): continue
                                done.add(e.filename); out_z.writestr(e, ij.read(e.filename))
                os.replace(tmp, jar)
                dest = os.path.join(aars, f'{g}__{a}')
                os.makedirs(dest)
                for n in names:
                    if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml') or n.startswith('assets/'):
                        if n.endswith('/'): continue
                        p = os.path.join(dest, n); os.makedirs(os.path.dirname(p), exist_ok=True)
                        open(p, 'wb').write(z.read(n))
        d = dep_xml(g, a, v, None, None, True)
        if c: d = d.replace('<exclusions>', f'<classifier>{c}</classifier><exclusions>')
        if s == 'test': test += d
        else: main += d
    write_pom_to_repo('android-deps', main)
    write_pom_to_repo('android-test-deps', test)
    print(f'prepare: {len(items)} artifacts, {len(os.listdir(aars))} AARs unpacked to {aars}', file=sys.stderr)


if __name__ == '__main__':
    {'lock': lock, 'prepare': prepare}[sys.argv[1]]()
