#!/usr/bin/env python3
"""Add R.navigation to the generated R classes: every res/xml file whose root is <navigation>
gets a field holding its R.xml id (aapt 1 rejects res/navigation, so the graphs live in res/xml).

usage: nav-r.py RES_XML_DIR R_SRC_DIR PKG[:PKG...]
"""
import os, re, sys

xml_dir, rdir, pkgs = sys.argv[1], sys.argv[2], sys.argv[3].split(':')
graphs = []
if os.path.isdir(xml_dir):
    for f in sorted(os.listdir(xml_dir)):
        if f.endswith('.xml') and re.search(r'<navigation\b', open(os.path.join(xml_dir, f), encoding='utf-8').read()):
            graphs.append(f[:-4])
for pkg in pkgs:
    path = os.path.join(rdir, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    src = open(path, encoding='utf-8').read()
    body = ''.join(f'        public static final int {g}=R.xml.{g};\n' for g in graphs)
    cls = '    public static final class navigation {\n' + body + '    }\n'
    i = src.rstrip().rfind('}')
    open(path, 'w', encoding='utf-8').write(src[:i] + cls + src[i:])
print(f'nav-r: {len(graphs)} navigation graphs')
