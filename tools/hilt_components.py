#!/usr/bin/env python3
"""Hilt's aggregation step for this build: writes build/hilt/com/lorvibex/LorviBexApplication_HiltComponents.java.

Hilt's Gradle plugin and processors would aggregate every @InstallIn module and entry point of the class path
into the app's components. The project's per-class Hilt output is committed; this script does the aggregation
over the sources that are in the build (build/src-main, from tools/sources.py) and the hilt_aggregated_deps of
the Hilt libraries, and Dagger's processor then generates DaggerLorviBexApplication_HiltComponents_SingletonC
from the written file (the pom's dagger-root execution).
"""
import os, re, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.environ.get('SOURCES_OUT', os.path.join(ROOT, 'build', 'src-main'))
OUT = os.path.join(ROOT, 'build', 'hilt', 'com', 'lorvibex', 'LorviBexApplication_HiltComponents.java')
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
# modules and entry points whose bindings are not all in the build yet (Dagger would reject the whole graph):
# left out of the components until their classes come in; one FQN a line
DROPPED = os.path.join(ROOT, 'android', 'hilt-dropped.txt')
LIB_JARS = ['com/google/dagger/hilt-android/2.56.2/hilt-android-2.56.2.jar', 'androidx/hilt/hilt-work/1.3.0/hilt-work-1.3.0.jar']

C = 'dagger.hilt.components.SingletonComponent'
COMPONENTS = {  # simple name -> (component interface, scope, Hilt builder interface, parent)
    'SingletonComponent': ('dagger.hilt.components.SingletonComponent', 'javax.inject.Singleton', None, None),
    'ActivityRetainedComponent': ('dagger.hilt.android.components.ActivityRetainedComponent', 'dagger.hilt.android.scopes.ActivityRetainedScoped',
                                  'dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder', 'SingletonComponent'),
    'ServiceComponent': ('dagger.hilt.android.components.ServiceComponent', 'dagger.hilt.android.scopes.ServiceScoped',
                         'dagger.hilt.android.internal.builders.ServiceComponentBuilder', 'SingletonComponent'),
    'ViewModelComponent': ('dagger.hilt.android.components.ViewModelComponent', 'dagger.hilt.android.scopes.ViewModelScoped',
                           'dagger.hilt.android.internal.builders.ViewModelComponentBuilder', 'ActivityRetainedComponent'),
    'ActivityComponent': ('dagger.hilt.android.components.ActivityComponent', 'dagger.hilt.android.scopes.ActivityScoped',
                          'dagger.hilt.android.internal.builders.ActivityComponentBuilder', 'ActivityRetainedComponent'),
    'FragmentComponent': ('dagger.hilt.android.components.FragmentComponent', 'dagger.hilt.android.scopes.FragmentScoped',
                          'dagger.hilt.android.internal.builders.FragmentComponentBuilder', 'ActivityComponent'),
    'ViewComponent': ('dagger.hilt.android.components.ViewComponent', 'dagger.hilt.android.scopes.ViewScoped',
                      'dagger.hilt.android.internal.builders.ViewComponentBuilder', 'ActivityComponent'),
    'ViewWithFragmentComponent': ('dagger.hilt.android.components.ViewWithFragmentComponent', 'dagger.hilt.android.scopes.ViewScoped',
                                  'dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder', 'FragmentComponent'),
}
SHORT = {'SingletonComponent': 'SingletonC', 'ActivityRetainedComponent': 'ActivityRetainedC', 'ServiceComponent': 'ServiceC',
         'ViewModelComponent': 'ViewModelC', 'ActivityComponent': 'ActivityC', 'FragmentComponent': 'FragmentC',
         'ViewComponent': 'ViewC', 'ViewWithFragmentComponent': 'ViewWithFragmentC'}
MANAGER_COMPONENT = [('BroadcastReceiverComponentManager', 'SingletonComponent'), ('ServiceComponentManager', 'ServiceComponent'),
                     ('FragmentComponentManager', 'FragmentComponent'), ('ViewComponentManager', 'ViewComponent'),
                     ('ActivityComponentManager', 'ActivityComponent'), ('ApplicationComponentManager', 'SingletonComponent')]
modules = {k: set() for k in COMPONENTS}
entry_points = {k: set() for k in COMPONENTS}


def library_deps():
    for rel in LIB_JARS:
        jar = os.path.join(M2, rel)
        with zipfile.ZipFile(jar) as z:
            names = [n for n in z.namelist() if n.startswith('hilt_aggregated_deps/') and n.endswith('.class')]
        if not names: continue
        out = subprocess.run(['javap', '-v', '-cp', jar] + [n[:-6].replace('/', '.') for n in names], capture_output=True, text=True).stdout
        for block in re.findall(r'AggregatedDeps\((.*?)\n\s*\)', out, re.S):
            comps = re.findall(r'"([\w.]+)"', re.search(r'components=\[(.*?)\]', block).group(1))
            for kind, table in (('modules', modules), ('entryPoints', entry_points)):
                m = re.search(kind + r'=\[(.*?)\]', block)
                if not m: continue
                for name in re.findall(r'"([\w.$]+)"', m.group(1)):
                    for c in comps: table[c.rsplit('.', 1)[1]].add(name)


def strip(text):
    text = re.sub(r'/\*.*?\*/', lambda m: re.sub(r'[^\n]', ' ', m.group(0)), text, flags=re.S)
    text = re.sub(r'//[^\n]*', '', text)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


DECL = re.compile(r'\b(?:class|interface|object)\s+(\w+)')


def scan(path):
    text = strip(open(path, encoding='utf-8', errors='replace').read())
    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    # the enclosing class of each declaration, by brace depth
    decls, stack, depth, pending = [], [], 0, None
    for m in re.finditer(r'[{}]|' + DECL.pattern, text):
        t = m.group(0)
        if t == '{':
            depth += 1
            if pending: stack.append((pending, depth)); pending = None
        elif t == '}':
            if stack and stack[-1][1] == depth: stack.pop()
            depth -= 1
        else:
            name = m.group(1)
            decls.append((m.start(), '.'.join([s[0] for s in stack] + [name])))
            pending = name
    prev = 0
    for pos, qual in decls:
        head = text[prev:pos]; prev = pos
        fqn = (pkg + '.' if pkg else '') + qual
        inst = re.search(r'@(?:dagger\.hilt\.)?InstallIn\s*\(([^)]*)\)', head)
        if not inst: continue
        comps = re.findall(r'(\w+Component)\b', inst.group(1))
        is_module = re.search(r'@(?:dagger\.)?Module\b', head)
        is_entry = re.search(r'@(?:dagger\.hilt\.)?EntryPoint\b', head)
        for c in comps:
            if c not in COMPONENTS: continue
            if is_module: modules[c].add(fqn)
            elif is_entry: entry_points[c].add(fqn)


def injectors():
    for d, _, files in os.walk(SRC):
        for f in files:
            m = re.match(r'(\w+)_GeneratedInjector\.java$', f)
            if not m: continue
            hilt = os.path.join(d, 'Hilt_' + m.group(1) + '.java')
            target = [os.path.join(d, m.group(1) + e) for e in ('.kt', '.java')]
            if not os.path.exists(hilt) or not any(os.path.exists(t) for t in target): continue
            text = open(hilt, encoding='utf-8', errors='replace').read()
            comp = next((c for mgr, c in MANAGER_COMPONENT if mgr in text), None)
            if comp == 'ViewComponent' and 'hasFragmentBindings' in text and 'true' in text.split('hasFragmentBindings', 1)[1][:40]:
                comp = 'ViewWithFragmentComponent'
            pkg = os.path.relpath(d, SRC).replace(os.sep, '.')
            if comp: entry_points[comp].add(f'{pkg}.{m.group(1)}_GeneratedInjector')


def main():
    if os.path.exists(OUT): os.remove(OUT)
    if not os.path.exists(os.path.join(SRC, 'com', 'lorvibex', 'LorviBexApplication.kt')):
        print('hilt_components: the Application is not in the build; no components', file=sys.stderr)
        return
    library_deps()
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.kt', '.java')): scan(os.path.join(d, f))
    injectors()
    entry_points['SingletonComponent'].add('com.lorvibex.LorviBexApplication_GeneratedInjector')
    dropped = set()
    if os.path.exists(DROPPED):
        dropped = {l.split('#')[0].strip() for l in open(DROPPED)} - {''}
    for table in (modules, entry_points):
        for c in table: table[c] -= dropped
    children = {k: [c for c, v in COMPONENTS.items() if v[3] == k] for k in COMPONENTS}
    out = ['// Generated by tools/hilt_components.py from the sources in the build: Hilt\'s aggregation of the app\'s',
           '// @InstallIn modules and entry points into its components. Dagger generates the components\' code from it.',
           'package com.lorvibex;', '',
           'public final class LorviBexApplication_HiltComponents {',
           '  private LorviBexApplication_HiltComponents() {}', '']
    for comp, (iface, scope, builder, parent) in COMPONENTS.items():
        short = SHORT[comp]
        mods = sorted(modules[comp]) + [f'{SHORT[c]}BuilderModule' for c in children[comp]]
        eps = [iface, 'dagger.hilt.internal.GeneratedComponent'] + sorted(entry_points[comp])
        ann = '@dagger.Component' if parent is None else '@dagger.Subcomponent'
        out.append(f'  {ann}(modules = {{' + ', '.join(m + ('.class' if not m.endswith('.class') else '') for m in mods) + '})')
        out.append(f'  @{scope}')
        out.append(f'  public abstract static class {short} implements ' + ', '.join(eps) + ' {')
        if builder:
            out.append(f'    @dagger.Subcomponent.Builder')
            out.append(f'    interface Builder extends {builder} {{}}')
        out.append('  }')
        if builder:
            out.append(f'  @dagger.Module(subcomponents = {short}.class)')
            out.append(f'  interface {short}BuilderModule {{')
            out.append(f'    @dagger.Binds {builder} bind({short}.Builder builder);')
            out.append('  }')
        out.append('')
    out.append('}')
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    open(OUT, 'w').write('\n'.join(out) + '\n')
    print(f'hilt_components: {sum(map(len, modules.values()))} modules, {sum(map(len, entry_points.values()))} entry points -> {OUT}', file=sys.stderr)


if __name__ == '__main__':
    main()
