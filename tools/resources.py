#!/usr/bin/env python3
"""Packages an app module's resources with Debian's aapt (v1) and generates the R classes.

usage: [EXTRA_PACKAGES=a.b:c.d] resources.py MODULE_DIR LIBS_DIR [SKIPPED_AAR ...]

The AARs unpacked by android-libs carry aapt2-era resources that aapt v1 rejects; each AAR's res/
is copied to MODULE_DIR/target/aar-res and rewritten so that aapt v1 accepts it (see the README).
Then aapt packages MODULE_DIR/res over them into target/resources.ap_ and writes one R.java per
package (the app's and each AAR's, same ids) to target/generated-sources/r."""
import os, re, shutil, subprocess, sys

module, libs = sys.argv[1], sys.argv[2]
skipped = set(sys.argv[3:])
target = os.path.join(module, "target")
aars = os.path.join(libs, "target", "aars")
out = os.path.join(target, "aar-res")
shutil.rmtree(out, ignore_errors=True)
framework = "/usr/share/android-framework-res/framework-res.apk"


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def dedupe_styleable(block):
    seen = set()

    def keep(m):
        name = m.group(1)
        if name in seen:
            return ""
        seen.add(name)
        return m.group(0)
    return re.sub(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep, block, flags=re.S)


def rewrite_values(text, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<item\s+name="android:lStar"\s*>.*?</item>', "", text, flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", lambda m: dedupe_styleable(m.group(0)), text,
                  flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


packages, res_dirs, macros, ids = [], [], {}, set()
names = sorted(n for n in os.listdir(aars) if n not in skipped)
for name in names:
    res = os.path.join(aars, name, "res")
    manifest = open(os.path.join(aars, name, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if not os.path.isdir(res):
        continue
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    res_dirs.append((name, res))

for name, res in res_dirs:
    dest = os.path.join(out, name)
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, os.path.join(dest, folder, f))
                continue
            text = open(src, encoding="utf-8").read()
            ids.update(re.findall(r"@\+?id/([\w.]+)", text))
            text = rewrite_values(text, macros) if folder.startswith("values") else inline_macros(text, macros)
            open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)

ids_dir = os.path.join(out, "_ids", "values")
os.makedirs(ids_dir)
with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

own = os.path.join(module, "res")
extra = list(dict.fromkeys(packages + [p for p in os.environ.get("EXTRA_PACKAGES", "").split(":") if p]))
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(module, "AndroidManifest.xml"),
       "-I", framework, "-S", own]
for name, _ in res_dirs:
    if os.path.isdir(os.path.join(out, name)):
        cmd += ["-S", os.path.join(out, name)]
cmd += ["-S", os.path.join(out, "_ids"), "-J", gen, "-F", os.path.join(target, "resources.ap_"),
        "--extra-packages", ":".join(extra)]
if os.path.isdir(os.path.join(module, "assets")):
    cmd += ["-A", os.path.join(module, "assets")]
rc = subprocess.run(cmd).returncode
# core reads R.styleable.ColorStateListItem_android_lStar on SDK 31+, an attr the framework-res here
# lacks: put android:lStar (0x01010647) back into that styleable of every generated R.
for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        m = re.search(r"int\[\] ColorStateListItem = \{(.*?)\}", text, flags=re.S)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        old = [int(i, 16) for i in re.findall(r"0x[0-9a-f]+", m.group(1))]
        new = sorted(old + [0x01010647])
        text = text[:m.start(1)] + " " + ", ".join("0x%08x" % i for i in new) + " " + text[m.end(1):]
        text = re.sub(r"int ColorStateListItem_(\w+) = (\d+);",
                      lambda n: "int ColorStateListItem_%s = %d;" % (n.group(1), new.index(old[int(n.group(2))])), text)
        text = text.replace("int[] ColorStateListItem = {", "int ColorStateListItem_android_lStar = %d;\n"
                            "        public static final int[] ColorStateListItem = {" % new.index(0x01010647), 1)
        open(path, "w", encoding="utf-8").write(text)
sys.exit(rc)
