#!/usr/bin/env python3
"""Copies the files an app module's sources.txt names (one path a line, under src/main/java, or a
stand-in of stubs/ as ../../../stubs/...) to
MODULE_DIR/target/src, where the module compiles them. (Ant's includesfile would read `$$` in the
R8 class names as `$`.)

usage: sources.py MODULE_DIR"""
import os, shutil, sys

module = sys.argv[1]
source = os.path.join(module, "..", "src", "main", "java")
target = os.path.join(module, "target", "src")
shutil.rmtree(target, ignore_errors=True)
for line in open(os.path.join(module, "sources.txt"), encoding="utf-8"):
    path = line.strip()
    if path:
        # a stand-in outside src/main/java (../../../stubs/...) is copied under its path from the root
        copy = os.path.join(target, path.replace("../", ""))
        os.makedirs(os.path.dirname(copy), exist_ok=True)
        shutil.copy(os.path.join(source, path), copy)
