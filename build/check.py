#!/usr/bin/env python3
"""Compile check for files that the build leaves out (build/left-out.txt), without touching target/.

  python3 build/check.py [-o DIR] PATH_OR_GLOB...

Paths and globs are relative to src/main/java (stubs/... and absolute paths also work). The files
are compiled (Kotlin first, seeing the Java files; then javac) against the classes of the last
full build (target/classes, read only) and the library class path, with R generated afresh from
src/main/res by aapt. Errors go to standard output; the last line counts them by file.
Run `mvn -q compile` once before (the lead does; target/classpath.txt must exist).
Files that compile come into the build by a line in build/include/zz-joined-<branch>.txt (see prepare.py).
"""
import collections, glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
sys.path.insert(0, os.path.join(ROOT, 'build'))


def main():
    args = sys.argv[1:]
    out = None
    if args[:1] == ['-o']:
        out, args = args[1], args[2:]
    work = out or tempfile.mkdtemp(prefix='check-')
    src = os.path.join(work, 'src')
    shutil.rmtree(src, ignore_errors=True)
    files = set()
    for a in args:
        base = a if os.path.isabs(a) or a.startswith('stubs/') else os.path.join(SRC, a)
        if a.startswith('stubs/'):
            base = os.path.join(ROOT, a)
        files |= {f for f in glob.glob(base, recursive=True) if f.endswith(('.kt', '.java'))}
    if not files:
        sys.exit('check.py: no .kt or .java file matches ' + ' '.join(args) + ' (paths are relative to src/main/java)')
    for f in files:
        rel = os.path.relpath(f, SRC) if f.startswith(SRC) else os.path.relpath(f, os.path.join(ROOT, 'stubs'))
        dst = os.path.join(src, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(f, dst)
    # R from the current resources
    rdir = os.path.join(work, 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    import prepare
    aars = sorted(glob.glob(os.path.join(T, 'aars/*.aar')))
    res_dirs, packages = prepare.prepare_aar_res(aars)  # cached in target/aar-res
    prepare.prepare_aar_res = lambda _: (res_dirs, packages)
    prepare.T = work
    prepare.ROOT = ROOT
    prepare.package_resources(aars)
    rdir = os.path.join(work, 'generated-sources/r')
    classes = os.path.join(work, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    import kotlinc
    cp = kotlinc.class_path()
    errors = []
    kt = [f for f in glob.glob(os.path.join(src, '**/*.kt'), recursive=True)]
    if kt:
        cmd = kotlinc.command(os.environ.get('CHECK_HEAP', '2g'), classes, cp, [src, rdir])
        # Kotlin's internal members of the lead's build stay visible, as in one module
        cmd.insert(cmd.index('-no-stdlib'), '-Xfriend-paths=' + os.path.join(T, 'classes'))
        r = subprocess.run(cmd, capture_output=True, text=True)
        errors += [l for l in (r.stdout + r.stderr).splitlines()]
    java = glob.glob(os.path.join(src, '**/*.java'), recursive=True) + \
        glob.glob(os.path.join(rdir, '**/*.java'), recursive=True)
    if java:
        argfile = os.path.join(work, 'javac.args')
        open(argfile, 'w').write('\n'.join(java))
        cmd = ['javac', '-J-Xmx' + os.environ.get('CHECK_HEAP', '2g'), '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
               '-d', classes, '-cp', os.pathsep.join([classes] + cp), '@' + argfile]
        r = subprocess.run(cmd, capture_output=True, text=True)
        errors += [l for l in (r.stdout + r.stderr).splitlines()]
    count = collections.Counter()
    for l in errors:
        m = re.match(r'(?:e: file://)?(/[^:]+\.(?:kt|java)):\d+(?::\d+)?:? error', l) or \
            re.match(r'e: file://(/[^:]+\.kt)', l)
        if m:
            count[os.path.relpath(m.group(1), src)] += 1
        print(l.replace(src + '/', ''))
    print('errors by file:', dict(count.most_common()) if count else 'none', f'({sum(count.values())} in all)')
    if not out:
        shutil.rmtree(work, ignore_errors=True)


if __name__ == '__main__':
    main()
