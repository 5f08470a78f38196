#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the Android libraries' AARs, makes their resources readable by
Debian's aapt v1, and runs aapt once over the app's and the libraries' resources to make R and
target/resources.ap_. Also writes Robolectric's test_config.properties. Run by Maven from the project root."""
import os, re, shutil, subprocess, sys, zipfile

T = 'target'
AAR = os.path.join(T, 'aar')
RES = os.path.join(T, 'aar-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def fix_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, folder)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(src, folder, name), encoding='utf-8').read()))
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            out = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            for k, v in macros.items():
                text = text.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<')
            if folder.startswith('values'):
                text = fix_values(text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def unpack():
    packages = []
    for aar in sorted(os.listdir(AAR)):
        base = aar[:-4]
        dst = os.path.join(RES, base)
        with zipfile.ZipFile(os.path.join(AAR, aar)) as z:
            manifest = z.read('AndroidManifest.xml').decode()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if not os.path.exists(dst + '.done'):
                if 'classes.jar' in z.namelist():
                    z.extract('classes.jar', os.path.join(T, 'aar-jar', base))
                    with zipfile.ZipFile(os.path.join(T, 'aar-jar', base, 'classes.jar')) as cj:
                        for n in cj.namelist():
                            if n.endswith('.class') and not n.startswith('META-INF') or n.endswith('.kotlin_module'):
                                cj.extract(n, os.path.join(T, 'classes'))
                if has_res:
                    raw = os.path.join(T, 'aar-raw', base)
                    for n in z.namelist():
                        if n.startswith('res/'):
                            z.extract(n, raw)
                    shutil.rmtree(dst, ignore_errors=True)
                    fix_res(os.path.join(raw, 'res'), os.path.join(dst, 'res'))
                open(dst + '.done', 'w').close()
        if has_res:
            packages.append((pkg, os.path.join(dst, 'res')))
    return packages


def main():
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    os.makedirs(RES, exist_ok=True)
    packages = unpack()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for _, res in packages:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted({p for p, _ in packages}))]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    '\n        public static int ColorStateListItem_android_lStar = %s;' % m.group(2))
                open(path, 'w', encoding='utf-8').write(text)
    tc = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(T, 'resources.ap_')))
        f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        f.write('android_custom_package=com.hnjm.jhealthywalk\n')


if __name__ == '__main__':
    main()
