#!/usr/bin/env python3
"""Writes build/android-ext/res/values/values.xml (committed data; run once by hand).

Debian's framework-res.apk is API 29; the AARs use public framework resources of API 30-35 (android:lStar,
@android:color/system_*, ...). This declares each public android.R name of the SDK 35 android-all jar that
framework-res lacks, with its real id and a dummy value, as a second package named "android" (aapt -x).
Usage: python3 build/gen_android_ext.py <android-all.jar>
"""
import os
import re
import subprocess
import sys
import tempfile
import zipfile

jar = sys.argv[1]
have = set()
for line in subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                           capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'spec resource 0x([0-9a-f]+) android:(\w+)/(\S+):', line)
    if m:
        have.add((m.group(2), m.group(3)))
tmp = tempfile.mkdtemp()
with zipfile.ZipFile(jar) as z:
    names = [n for n in z.namelist() if re.fullmatch(r'android/R\$\w+\.class', n)]
    z.extractall(tmp, names)
VALUE = {'attr': '<attr name="%s" format="%s"/>', 'color': '<color name="%s">#00000000</color>',
         'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s"></string>',
         'style': '<style name="%s"/>', 'id': '<item type="id" name="%s"/>', 'bool': '<bool name="%s">false</bool>',
         'integer': '<integer name="%s">0</integer>', 'drawable': '<drawable name="%s">#00000000</drawable>'}
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for n in sorted(names):
    t = n.split('$')[1][:-6]
    if t not in VALUE:
        continue
    text = subprocess.run(['javap', '-constants', '-cp', tmp, n[:-6].replace('/', '.')], capture_output=True,
                          text=True).stdout
    for name, v in re.findall(r'public static final int (\w+) = (-?\d+);', text):
        rname = name.replace('_', '.') if t == 'style' else name
        if (t, rname) in have or (t, name) in have:
            continue
        rid = int(v) & 0xffffffff
        if rid >> 24 != 1:
            continue
        out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, rname, rid))
        out.append('  ' + (VALUE[t] % (rname, 'float' if name == 'lStar' else 'reference|color|dimension|float|integer|string|boolean')
                           if t == 'attr' else VALUE[t] % rname))
out.append('</resources>')
open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'android-ext/res/values/values.xml'), 'w').write(
    '\n'.join(out) + '\n')
