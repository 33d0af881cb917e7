#!/usr/bin/env python3
"""Compiles the Kotlin files of the build (target/src, stubs/) into target/classes, with the Java
files of the same roots and the generated R classes as sources that Kotlin sees. Runs the
embeddable Kotlin compiler that maven-dependency-plugin copied to target/kotlinc, with the compose,
serialization and parcelize compiler plugins. Heap: KOTLINC_HEAP (default 10g)."""
import glob, os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')


def class_path():
    """The last build's classes (AAR classes included) and the libraries' jars."""
    return [os.path.join(T, 'classes')] + open(os.path.join(T, 'classpath.txt')).read().strip().split(os.pathsep)


def command(heap, out, classpath, sources):
    jars = glob.glob(os.path.join(T, 'kotlinc/*.jar'))
    plugins = [j for j in jars if 'compose-compiler-plugin' in j or 'parcelize-compiler' in j or 'serialization-compiler-plugin' in j]
    compiler = [j for j in jars if j not in plugins]
    return ['java', '-Xmx' + heap, '-Xss16m', '-cp', os.pathsep.join(compiler),
            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
            '-nowarn', '-Xjvm-default=all-compatibility', '-d', out, '-cp', os.pathsep.join(classpath)] + \
        ['-Xplugin=' + p for p in plugins] + sources


def main():
    roots = [os.path.join(T, 'src'), os.path.join(ROOT, 'stubs'), os.path.join(T, 'generated-sources/r')]
    if not any(glob.glob(os.path.join(r, '**/*.kt'), recursive=True) for r in roots):
        print('kotlinc: no Kotlin files')
        return 0
    args = command(os.environ.get('KOTLINC_HEAP', '10g'), os.path.join(T, 'classes'), class_path(),
                   [r for r in roots if os.path.isdir(r)])
    return subprocess.run(args).returncode


if __name__ == '__main__':
    sys.exit(main())
