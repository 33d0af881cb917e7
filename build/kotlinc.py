#!/usr/bin/env python3
"""Compiles the Kotlin files of the build (target/src, stubs/) into target/classes, with the Java
files of the same roots and the generated R classes as sources that Kotlin sees. Runs the
embeddable Kotlin compiler that maven-dependency-plugin copied to target/kotlinc, with the compose,
serialization and parcelize compiler plugins. Heap: KOTLINC_HEAP (default 10g)."""
import glob, os, subprocess, sys

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
roots = [os.path.join(T, 'src'), os.path.join(ROOT, 'stubs'), os.path.join(T, 'generated-sources/r')]
kt = [f for r in roots for f in glob.glob(os.path.join(r, '**/*.kt'), recursive=True)]
if not kt:
    print('kotlinc: no Kotlin files')
    sys.exit(0)
jars = glob.glob(os.path.join(T, 'kotlinc/*.jar'))
plugins = [j for j in jars if 'compose-compiler-plugin' in j or 'parcelize-compiler' in j or 'serialization-compiler-plugin' in j]
compiler = [j for j in jars if j not in plugins]
classpath = [os.path.join(T, 'classes')] + open(os.path.join(T, 'classpath.txt')).read().strip().split(os.pathsep)
args = ['java', '-Xmx' + os.environ.get('KOTLINC_HEAP', '10g'), '-Xss16m', '-cp', os.pathsep.join(compiler),
        'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
        '-nowarn', '-Xjvm-default=all-compatibility', '-d', os.path.join(T, 'classes'),
        '-cp', os.pathsep.join(classpath)]
args += ['-Xplugin=' + p for p in plugins]
args += [r for r in roots if os.path.isdir(r)]
r = subprocess.run(args)
sys.exit(r.returncode)
