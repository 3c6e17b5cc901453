#!/usr/bin/env python3
"""Resolve an Android (AAR) dependency closure the way Gradle would (highest requested
version wins, POM <type> ignored, packaging taken from the artifact's own POM) and write
a flat Maven <dependency> list, each with a *:* exclusion so Maven resolves nothing itself,
between the BEGIN/END flatten.py markers of pom.xml (or print it when no pom is given).
Usage: tools/flatten.py tools/android-deps.txt [pom.xml]
   android-deps.txt: lines 'compile=g:a:v' or 'test=g:a:v' (# comments allowed)
POMs are fetched by Maven itself (dependency:resolve of type=pom) into the local repo."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

PINS = {}  # 'pin=g:a:v' (a may be *): the version to take where the mirror lacks the requested one

SKIP = set()  # 'skip=g:a' (a may be *): KMP roots and their Compose Multiplatform closure; the -android/-jvm roots are listed instead

def skipped(g, a): return (g, a) in SKIP or (g, '*') in SKIP

def pinned(g, a, v): return PINS.get((g, a), PINS.get((g, '*'), v))

def fetch(coords):
    coords = [(g, a, pinned(g, a, v)) for g, a, v in coords]
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True, text=True)
    if r.returncode: sys.exit(r.stdout[-3000:])

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (-1, 0, x) for x in re.split(r'[.\-]', v)]

def txt(e, tag, d=None):
    x = e.find(NS + tag); return x.text.strip() if x is not None and x.text else d

cache = {}
def read(g, a, v):
    if (g, a, v) not in cache:
        root = ET.parse(pom_path(g, a, v)).getroot()
        deps = []
        for d in root.findall(f'{NS}dependencies/{NS}dependency'):
            if txt(d, 'scope', 'compile') not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
            dv = txt(d, 'version', '').strip('[]').split(',')[0]
            if not dv or '$' in dv or dv == 'unspecified':  # version from a BOM/parent: rely on it being pinned elsewhere
                print(f'skipped {txt(d,"groupId")}:{txt(d,"artifactId")} (no literal version) from {g}:{a}:{v}', file=sys.stderr); continue
            deps.append((txt(d, 'groupId'), txt(d, 'artifactId'), dv))
        cons = [(txt(d, 'groupId'), txt(d, 'artifactId'), txt(d, 'version', '').strip('[]').split(',')[0])
                for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency')
                if txt(d, 'type', 'jar') == 'jar' and txt(d, 'scope') != 'import' and txt(d, 'version') and '$' not in txt(d, 'version')]
        cache[(g, a, v)] = (txt(root, 'packaging', 'jar'), deps, cons)
    return cache[(g, a, v)]

def resolve(roots):
    chosen = {}
    for _ in range(20):
        want, seen, frontier, cons = {}, set(), [(g, a, v) for g, a, v in roots], {}
        for g, a, v in roots: want[(g, a)] = v
        while frontier:
            fetch([(g, a, chosen.get((g, a), v)) for g, a, v in frontier])
            nxt = []
            for g, a, v in frontier:
                v = pinned(g, a, chosen.get((g, a), v))
                if (g, a) in seen: continue
                seen.add((g, a))
                _, deps, cs = read(g, a, v)
                for c in cs: cons.setdefault(c[:2], []).append(c[2])
                for dg, da, dv in deps:
                    if skipped(dg, da): continue
                    dv = pinned(dg, da, dv)
                    want[(dg, da)] = max([dv, want.get((dg, da), dv)], key=vkey)
                    nxt.append((dg, da, dv))
            frontier = nxt
        for ga in want:  # alignment constraints (Gradle <dependencyManagement> entries) apply to present modules
            if ga in cons: want[ga] = pinned(*ga, max([want[ga]] + cons[ga], key=vkey))
        if want == chosen: return chosen, seen
        chosen = want
    sys.exit('versions did not settle')

if __name__ == '__main__':
    roots = {'compile': [], 'test': [], 'pin': [], 'skip': []}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line:
            s, c = line.split('=', 1); roots[s].append(tuple(c.split(':')))
    SKIP.update(tuple(c) for c in roots['skip'])
    PINS.update({(g, a): v for g, a, v in roots['pin']})
    lines = []
    main, _ = resolve(roots['compile'])
    allv, _ = resolve(roots['compile'] + roots['test'])
    for (g, a), v in sorted(allv.items()):
        if (g, a) in main and main[(g, a)] != v: print(f'note: {g}:{a} main {main[(g,a)]} raised to {v} by test deps', file=sys.stderr)
        pk, deps, _ = read(g, a, v)
        if pk == 'pom' or any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps): continue  # KMP root: content lives in -android/-jvm
        t = '' if pk in ('jar', 'bundle') else f'<type>{pk}</type>'
        sc = '' if (g, a) in main else '<scope>test</scope>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    if len(sys.argv) < 3:
        sys.stdout.write(''.join(lines)); sys.exit()
    pom = open(sys.argv[2]).read()
    a = pom.index('\n', pom.index('<!-- BEGIN flatten.py')) + 1
    b = pom.rindex('\n', 0, pom.index('<!-- END flatten.py')) + 1
    open(sys.argv[2], 'w').write(pom[:a] + ''.join(lines) + pom[b:])
    print(f'{len(lines)} dependencies written to {sys.argv[2]}')
