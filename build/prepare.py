#!/usr/bin/env python3
"""Prepares the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Copies every .kt and .java file of src/main/java but those that build/left-out.txt names
   (paths or globs relative to src/main/java; a line starting with '!' takes files back in) into
   target/src, which the compilers read. A file that a build/include/zz-joined-*.txt names (one
   path or glob a line: a branch's files brought into the build) is copied even if left-out.txt
   names it.
2. Puts the classes of every AAR (target/aars, target/test-aars, copied there by
   maven-dependency-plugin) on the class path: classes.jar and libs/*.jar are unzipped into
   target/classes (test AARs into target/test-classes).
3. Packages src/main/res with the resources of every AAR that has any, with Debian's aapt
   (API 29 framework), into target/resources.ap_, and generates R for the app's packages and
   the AARs' packages into target/generated-sources/r.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the project's code imports, beside the manifest's own package.
APP_R_PACKAGES = ['com.lorvarix.comics.plus', 'app', 'com.eltetec.offerwall',
                  'com.lorvarix.core.design_system_lds', 'io.privonor.sdk', 'comment',
                  'com.lzhbase.zk.viewer2', 'com.lorvarix', 'app.resources', 'app.design',
                  'app.view', 'app.lorvarix.book.home2.legacy', 'app.asset']


def lines(path):
    """A list's lines, '#' comments and blank lines dropped."""
    return [l for l in (l.split('#', 1)[0].strip() for l in open(path).read().splitlines()) if l]


def matches(pat):
    return {p for p in glob.glob(os.path.join(SRC, pat), recursive=True) if os.path.isfile(p)}


def included_files():
    """The build's files, with the counts of files left out and of left-out files joined."""
    left = set()
    for line in lines(os.path.join(ROOT, 'build/left-out.txt')):
        hits = matches(line.lstrip('!'))
        if not hits:
            print(f'prepare: build/left-out.txt names no file: {line}')
        left = left - hits if line.startswith('!') else left | hits
    joined = set()
    for f in sorted(glob.glob(os.path.join(ROOT, 'build/include/zz-joined-*.txt'))):
        for line in lines(f):
            hits = matches(line)
            if not hits:
                sys.exit(f'{os.path.relpath(f, ROOT)}: no file matches {line}')
            joined |= hits
    files = {f for f in glob.glob(os.path.join(SRC, '**/*'), recursive=True) if f.endswith(('.kt', '.java'))}
    left &= files
    return sorted(files - (left - joined)), len(left - joined), len(left & joined)


def copy_sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    files, left, joined = included_files()
    for f in files:
        dst = os.path.join(out, os.path.relpath(f, SRC))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(f, dst)
    print(f'prepare: {len(files)} source files in the build, {left} left out'
          + (f' ({joined} of left-out.txt joined by build/include/zz-joined-*.txt)' if joined else ''))


def unzip_classes(aar_dir, dest):
    stamp = os.path.join(T, os.path.basename(aar_dir) + '.unzipped')
    aars = sorted(glob.glob(os.path.join(aar_dir, '*.aar')))
    key = 'v2\n' + '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return aars
    os.makedirs(dest, exist_ok=True)
    for a in aars:
        with zipfile.ZipFile(a) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    with zipfile.ZipFile(z.open(n)) as j:
                        for m in j.namelist():
                            # .kotlin_module files let Kotlin see the libraries' top-level functions
                            if (m.endswith('.class') and not m.startswith('META-INF/')) or \
                                    (m.startswith('META-INF/') and m.endswith('.kotlin_module')):
                                j.extract(m, dest)
    open(stamp, 'w').write(key)
    return aars


def fix_values(text, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+)</dimen>',
                  r'<item type="dimen" format="float" name="\1">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def prepare_aar_res(aars):
    """Extracts each AAR's res (those whose R.txt is not empty) in a form aapt 10 reads."""
    base = os.path.join(T, 'aar-res')
    stamp = os.path.join(base, 'stamp')
    key = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read().split('\n\n')[0] == key:
        dirs, packages = open(stamp).read().split('\n\n')[1:]
        return dirs.split(), packages.split()
    shutil.rmtree(base, ignore_errors=True)
    dirs, packages = [], []
    for a in aars:
        with zipfile.ZipFile(a) as z:
            names = z.namelist()
            if 'R.txt' not in names or not z.read('R.txt').strip():
                continue
            pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            packages.append(pkg)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not res:
                continue
            d = os.path.join(base, os.path.basename(a)[:-4])
            macros = {}
            for n in res:
                if n.endswith('.xml') and '/values' in n:
                    for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', z.read(n)):
                        macros[m.group(1).decode()] = m.group(2).decode()
            for n in res:
                folder = n.split('/')[1]
                if re.search(r'-v3\d', folder):
                    continue
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text = fix_values(text, macros)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                    data = text.encode('utf-8')
                dst = os.path.join(d, n)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                open(dst, 'wb').write(data)
            dirs.append(os.path.join(d, 'res'))
    open(stamp, 'w').write('\n\n'.join([key, '\n'.join(dirs), '\n'.join(packages)]))
    return dirs, packages


def add_lstar(rdir):
    """androidx.core reads ColorStateListItem_android_lStar on API 31+; aapt 10 does not know it."""
    for f in glob.glob(os.path.join(rdir, '**/R.java'), recursive=True):
        text = open(f).read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar = %s;'
                                % (m.group(1) or '', m.group(2)))
            open(f, 'w').write(text)


def package_resources(aars):
    res_dirs, packages = prepare_aar_res(aars)
    rdir = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    extra = sorted(set(packages + APP_R_PACKAGES))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(extra), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    add_lstar(rdir)


def main():
    copy_sources()
    aars = unzip_classes(os.path.join(T, 'aars'), os.path.join(T, 'classes'))
    unzip_classes(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
    package_resources(aars)


if __name__ == '__main__':
    main()
