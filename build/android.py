#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips every AAR of target/aars.txt and puts its classes.jar (and libs/*.jar) into target/classes.
2. Rewrites each AAR's res/ (written for aapt2) so that Debian's aapt v1 reads it.
3. Writes a public.xml from the given R.java so that aapt gives exactly its ids, links src/main/res with the
   AAR res into target/resources.ap_ (read by Robolectric), and fails if an id differs from R.java.
4. Compiles the library R classes (one table class aaptr.R, and an R per AAR package that extends it).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(BASE, 'src/main/assets')
R_JAVA = os.path.join(BASE, 'src/main/java/net/dravorix/qrcode/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXT_VALUES = os.path.join(BASE, 'build/android-ext/res')
CLASSES = os.path.join(TARGET, 'classes')
AP = os.path.join(TARGET, 'resources.ap_')
# Types that R.java lacks but the libraries have: aapt v1 needs each on a free type id (slot 1 must stay attr/empty).
FREE_TYPE_IDS = [0x02, 0x03, 0x05, 0x0a, 0x0b, 0x0d, 0x11, 0x15, 0x17, 0x18, 0x19, 0x1a, 0x1b]


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def unpack_aars():
    aars = [p for p in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if p]
    out = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(d, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF/')])
            if os.path.isdir(os.path.join(d, 'res')):
                rewrite_res(os.path.join(d, 'res'), os.path.join(d, 'res1'))
            open(stamp, 'w').close()
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        out.append((pkg, os.path.join(d, 'res1')))
    return out


MACRO_DEF = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(src, dst):
    shutil.copytree(src, dst)
    files = glob.glob(os.path.join(dst, '*', '*.xml'))
    macros = {}
    for f in files:
        for m in MACRO_DEF.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        s = open(f, encoding='utf-8').read()
        o = s
        s = MACRO_DEF.sub('', s)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
        s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)',
                   lambda m: m.group(1) + re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?',
                                                 r'<attr \1', m.group(2)) + m.group(3), s, flags=re.S)
        if os.path.basename(os.path.dirname(f)).startswith('layout'):
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def read_r():
    entries = {}
    t = None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'public static final class (\w+)', line)
        if m:
            t = m.group(1)
            continue
        m = re.search(r'public static int (\w+) = (\d+);', line)
        if m and t != 'styleable':
            entries[(t, m.group(1))] = int(m.group(2))
    return entries


def defined(res_dirs):
    names = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, '*', '*')):
            folder = os.path.basename(os.path.dirname(f)).split('-')[0]
            if folder != 'values':
                names.add((folder, os.path.basename(f).split('.')[0]))
                if f.endswith('.xml') and folder in ('layout', 'menu', 'drawable', 'xml'):
                    for i in re.findall(r'@\+id/([A-Za-z0-9_]+)', open(f, encoding='utf-8').read()):
                        names.add(('id', i))
                continue
            for tag, typ, name in re.findall(r'<(\w+(?:-\w+)?)\s+(?:type="(\w+)"\s+)?name="([^"]+)"',
                                            open(f, encoding='utf-8').read()):
                if tag in ('declare-styleable', 'enum', 'flag', 'item', 'public') and not typ:
                    continue
                kind = typ or {'string-array': 'array', 'integer-array': 'array', 'style': 'style'}.get(tag, tag)
                names.add((kind, name.replace('.', '_')))
    return names


def write_public(r, have, overlay):
    os.makedirs(os.path.join(overlay, 'values'), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    used_types = set()
    style_names = {}
    for f in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            style_names[n.replace('.', '_')] = n
    for (t, n), v in sorted(r.items(), key=lambda kv: kv[1]):
        used_types.add((v >> 16) & 0xff)
        if t == 'id':
            lines.append('  <item type="id" name="%s"/>' % n)
        if (t, n) in have or t == 'id':
            name = style_names.get(n, n) if t == 'style' else n
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, name, v))
    free = [i for i in FREE_TYPE_IDS if i not in used_types]
    r_types = {t for t, _ in r}
    lib_types = sorted({t for t, _ in have if t not in r_types and t != 'attr'})
    for t in lib_types:
        n = sorted(n for tt, n in have if tt == t)[0]
        lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, n, free.pop(0)))
    lines.append('</resources>')
    open(os.path.join(overlay, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')


def link(libs):
    ext_apk = os.path.join(TARGET, 'android-ext.apk')
    if not os.path.exists(ext_apk):
        os.makedirs(os.path.join(TARGET, 'android-ext'), exist_ok=True)
        manifest = os.path.join(TARGET, 'android-ext', 'AndroidManifest.xml')
        open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
        run(['aapt', 'package', '-f', '-x', '-M', manifest, '-S', EXT_VALUES, '-F', ext_apk])
    overlay = os.path.join(TARGET, 'generated-res')
    lib_res = [p for _, p in libs if os.path.isdir(p)]
    r = read_r()
    write_public(r, defined([RES] + lib_res), overlay)
    gen = os.path.join(TARGET, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', MANIFEST, '-I', ext_apk, '-I', FRAMEWORK, '-S', overlay, '-S', RES]
    for p in reversed(lib_res):
        cmd += ['-S', p]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', gen, '-F', AP]
    out = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (out.stdout + out.stderr).splitlines() if 'ResourceType W' not in l]
    if out.returncode != 0:
        sys.stderr.write('\n'.join(errors) + '\n')
        sys.exit('aapt failed')
    return r, glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)[0]


def library_r(r, gen_r, libs):
    src = open(gen_r, encoding='utf-8').read()
    got = {}
    t = None
    for line in src.splitlines():
        m = re.search(r'public static final class (\w+)', line)
        if m:
            t = m.group(1)
        m = re.search(r'public static int (\w+)=0x([0-9a-f]+);', line)
        if m:
            got[(t, m.group(1))] = int(m.group(2), 16)
    wrong = ['%s/%s: R.java %d, aapt %s' % (k[0], k[1], v, got.get(k)) for k, v in r.items()
             if k in got and got[k] != v]
    if wrong:
        sys.exit('ids differ from R.java:\n' + '\n'.join(wrong))
    types = re.findall(r'public static final class (\w+)', src)
    table = re.sub(r'^package [\w.]+;', 'package aaptr;', src, flags=re.M)
    table = table.replace('public static final class', 'public static class').replace('public final class R', 'public class R')
    d = os.path.join(TARGET, 'lib-r')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'aaptr'))
    open(os.path.join(d, 'aaptr', 'R.java'), 'w', encoding='utf-8').write(table)
    files = [os.path.join(d, 'aaptr', 'R.java')]
    for pkg in sorted({p for p, _ in libs}):
        body = ''.join('    public static final class %s extends aaptr.R.%s {}\n' % (c, c) for c in types[1:])
        f = os.path.join(d, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(f), exist_ok=True)
        open(f, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
        files.append(f)
    run(['javac', '-nowarn', '--release', '17', '-d', CLASSES] + files)


def newest(paths):
    m = 0
    for p in paths:
        for f in ([p] if os.path.isfile(p) else glob.glob(os.path.join(p, '**', '*'), recursive=True)):
            if os.path.exists(f):
                m = max(m, os.path.getmtime(f))
    return m


def main():
    libs = unpack_aars()
    inputs = [RES, MANIFEST, R_JAVA, __file__, os.path.join(TARGET, 'aars.txt'), EXT_VALUES]
    if os.path.isdir(ASSETS):
        inputs.append(ASSETS)
    if os.path.exists(AP) and os.path.getmtime(AP) > newest(inputs):
        return
    r, gen_r = link(libs)
    library_r(r, gen_r, libs)


if __name__ == '__main__':
    main()
