#!/usr/bin/env python3
"""The main sources that are in the build: src/main/java less the files named in android/excluded-sources.txt,
linked into build/src-main (the pom's source directory). Run before every mvn build.

  python3 tools/sources.py            write build/src-main
  python3 tools/sources.py --check    also fail when a listed file no longer exists
"""
import os, shutil, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.environ.get('SOURCES_SRC', os.path.join(ROOT, 'src', 'main', 'java'))
OUT = os.environ.get('SOURCES_OUT', os.path.join(ROOT, 'build', 'src-main'))
LIST = os.environ.get('SOURCES_LIST', os.path.join(ROOT, 'android', 'excluded-sources.txt'))


def excluded():
    out = set()
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line: out.add(line)
    return out


def main():
    ex = excluded()
    shutil.rmtree(OUT, ignore_errors=True)
    n = 0
    for d, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.kt', '.java')): continue
            src = os.path.join(d, f)
            rel = os.path.join('src', 'main', 'java', os.path.relpath(src, SRC))
            if rel in ex: continue
            dst = os.path.join(OUT, os.path.relpath(src, SRC))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copy2(src, dst)
            n += 1
    gone = [p for p in ex if not os.path.exists(os.path.join(SRC, os.path.relpath(p, 'src/main/java')))]
    print(f'sources: {n} files in the build, {len(ex)} kept out', file=sys.stderr)
    if gone and '--check' in sys.argv:
        sys.exit('sources: listed but missing: ' + ' '.join(sorted(gone)[:20]))


if __name__ == '__main__':
    main()
