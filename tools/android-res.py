#!/usr/bin/env python3
"""generate-sources step of the plain-Maven Android build (run by exec-maven-plugin).

  android-res.py <basedir> <android-all.jar> <app package>

1. Unzips the AARs that maven-dependency-plugin copied to target/aar/{main,test}/ and
   extracts their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
   so javac, kotlinc and surefire see them without any class path tricks.
2. Runs Debian's aapt (v1) over src/main/res + every main AAR's res/: writes the app's R.java
   and the binary resource apk target/resources.ap_; then writes each library's R.java
   (androidx.core.R, ...) from the AAR's R.txt with the app's final ids, into
   target/generated-sources/r.
3. Writes com/android/tools/test_config.properties into target/test-classes so Robolectric
   (binary resources mode) loads that apk and the app manifest.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

basedir, android_all, app_package = sys.argv[1:4]
T = os.path.join(basedir, 'target')

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # apt-get install android-framework-res (API 29)


def unpack(scope, classes_dir):
    """Unzip each target/aar/<scope>/*.aar once; put its classes into classes_dir."""
    dirs = []
    for aar in sorted(glob.glob(f'{T}/aar/{scope}/*.aar')):
        d, stamp = aar[:-4], f'{classes_dir}/META-INF/aar/{os.path.basename(aar)}'
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            for f in glob.glob(f'{d}/res/values*/*.xml'):  # aapt v1 lacks aapt2's <id name="x"/> shorthand
                s = open(f, encoding='utf-8').read()
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                if t != s:
                    open(f, 'w', encoding='utf-8').write(t)
            for jar in glob.glob(f'{d}/classes.jar') + glob.glob(f'{d}/libs/*.jar'):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').close()
        dirs.append(d)
    return dirs


def aapt(*args):
    r = subprocess.run(['aapt', *args], capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout + r.stderr)
    return r.stdout


def framework_supplement(res_dirs):
    """Debian's framework-res.apk is API 29; AARs also use newer public framework resources
    (android:lStar, @android:color/system_accent1_*, ...). Build a tiny extra 'android'
    package with exactly those, at their real ids read from android-all's android.R classes."""
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+/\S+):', aapt('dump', 'resources', FRAMEWORK)))
    used = set()
    for f in [f for r in res_dirs for f in glob.glob(f'{r}/**/*.xml', recursive=True)]:
        s = open(f, encoding='utf-8').read()
        used |= {f'{t}/{n}' for t, n in re.findall(r'@android:(\w+)/([\w.]+)', s)}
        used |= {f'attr/{n}' for n in re.findall(r'\?android:(?:attr/)?(\w+)', s)}
        used |= {f'attr/{n}' for n in re.findall(r'<(?:item|attr) name="android:(\w+)"', s)}
    missing = sorted(u for u in used - have if u.split('/')[0] != 'style')
    if not missing:
        return []
    types = sorted({m.split('/')[0] for m in missing})
    javap = subprocess.run(['javap', '-constants', '-cp', android_all] + [f'android.R${t}' for t in types],
                           capture_output=True, text=True).stdout
    ids, cls = {}, None
    for line in javap.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        cls = m.group(1) if m else cls
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m:
            ids[f'{cls}/{m.group(1)}'] = int(m.group(2)) & 0xffffffff
    value = {'attr': '<attr name="{n}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
             'color': '<color name="{n}">#00000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
             'bool': '<bool name="{n}">false</bool>', 'integer': '<integer name="{n}">0</integer>',
             'string': '<string name="{n}"></string>', 'id': '<item type="id" name="{n}"/>'}
    body = []
    for m in missing:
        t, n = m.split('/')
        if m not in ids or t not in value:
            sys.exit(f'cannot supplement framework resource android:{m}')
        body.append(value[t].format(n=n))
        body.append(f'<public type="{t}" name="{n}" id="0x{ids[m]:08x}"/>')
    sup = f'{T}/android-supplement'
    os.makedirs(f'{sup}/res/values', exist_ok=True)
    open(f'{sup}/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
    open(f'{sup}/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(body) + '\n</resources>\n')
    aapt('package', '-f', '-x', '-M', f'{sup}/AndroidManifest.xml', '-S', f'{sup}/res', '-F', f'{sup}.apk')
    print(f'[android-res] {len(missing)} framework resources newer than API 29 supplied at their real ids: {", ".join(missing)}')
    return ['-I', f'{sup}.apk']


main_aars = unpack('main', f'{T}/classes')
unpack('test', f'{T}/test-classes')

res = [f'{d}/res' for d in main_aars if os.path.isdir(f'{d}/res')]
r_dir = f'{T}/generated-sources/r'
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
args = ['package', '-f', '--auto-add-overlay', '-M', f'{basedir}/src/main/AndroidManifest.xml',
        '-S', f'{basedir}/src/main/res'] + [a for r in res for a in ('-S', r)]
args += ['-I', FRAMEWORK] + framework_supplement(res + [f'{basedir}/src/main/res'])
args += ['-m', '-J', r_dir, '--output-text-symbols', T, '-F', f'{T}/resources.ap_']
aapt(*args)

# Library R classes (androidx.core.R, ...): the names each AAR's R.txt lists, with the app's final ids.
# (aapt --extra-packages would also do, but writes the complete R into every package: ~46 MB of Java.)
final = {}
for line in open(f'{T}/R.txt'):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, val)
names, unknown = {}, 0  # library package -> R.txt entries of the AAR(s) with that package
for d in main_aars:
    m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read())
    if m and m.group(1) != app_package and os.path.exists(f'{d}/R.txt'):
        entries = names.setdefault(m.group(1), {})
        for line in open(f'{d}/R.txt'):
            _, typ, name, _ = line.split(' ', 3)
            if (typ, name) in final:
                entries[(typ, name)] = final[(typ, name)]
            else:  # an older AAR's R.txt may name resources that the newer library that supplies them dropped
                unknown += 1
for pkg, entries in names.items():
    types = {}
    for (typ, name), (kind, val) in sorted(entries.items()):
        types.setdefault(typ, []).append(f'    public static final {kind} {name} = {val};')
    os.makedirs(f'{r_dir}/{pkg.replace(".", "/")}', exist_ok=True)
    with open(f'{r_dir}/{pkg.replace(".", "/")}/R.java', 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, fields in types.items():
            f.write(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')
print(f'[android-res] {len(main_aars)} AARs, {len(res)} res dirs: R for {app_package} + {len(names)} library packages'
      f' ({unknown} R.txt names without a resource left out)')

cfg = f'{T}/test-classes/com/android/tools'
os.makedirs(cfg, exist_ok=True)
with open(f'{cfg}/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={basedir}/src/main/AndroidManifest.xml\n'
            f'android_resource_apk={T}/resources.ap_\n'
            f'android_custom_package={app_package}\n')
