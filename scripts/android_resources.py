#!/usr/bin/env python3
"""Build step run by Maven (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (once each), puts their
classes into target/classes, runs Debian's aapt over the app's and the libraries' resources, and writes
- the app's R (com.er.flashlight.flash.alert.led.R) and each library's R, from its own R.txt with
  the app's ids, into target/generated-sources/r;
- the resources apk and test_config.properties that Robolectric reads.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aapt_v1_fixes(res):
    """Edits library resources that aapt v1 rejects."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                     lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', "", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    for path in glob.glob(os.path.join(res, "layout*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if '"@id/' in text:
            open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(UNPACKED, name)
    if os.path.isdir(dest):
        return dest
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    if os.path.isdir(os.path.join(dest, "res")):
        aapt_v1_fixes(os.path.join(dest, "res"))
    jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith(".class") and not entry.startswith("META-INF"):
                    z.extract(entry, CLASSES)
    return dest


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { values }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, symbols):
    out = ["package %s;\n\npublic final class R {" % package]
    types = sorted({t for t, _ in names})
    for type_ in types:
        out.append("  public static final class %s {" % type_)
        for t, name in sorted(names):
            if t != type_:
                continue
            value = symbols.get((t, name))
            if value is None and t == "styleable" and "_android_" in name:
                value = symbols.get((t, name.replace("_android_", "_")))
            if value is None:
                continue
            kind, v = value
            out.append("    public static final %s %s = %s;" % (kind, name, v))
        out.append("  }")
    out.append("}\n")
    path = os.path.join(R_DIR, *package.split("."), "R.java")
    text = "\n".join(out)
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return  # unchanged: javac need not compile it again
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(text)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = [unpack(aar) for aar in sorted(glob.glob(os.path.join(AARS, "*.aar")))]
    res_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    res_dirs += [os.path.join(d, "res") for d in libraries if os.path.isdir(os.path.join(d, "res"))]
    symbols_dir = os.path.join(TARGET, "r-symbols")
    shutil.rmtree(symbols_dir, ignore_errors=True)
    os.makedirs(symbols_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-I", FRAMEWORK, "-J", symbols_dir, "--output-text-symbols", symbols_dir, "-F", APK]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    app_package = package_of(MANIFEST)
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    write_r(app_package, symbols.keys(), symbols)
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            package = package_of(os.path.join(lib, "AndroidManifest.xml"))
            if package != app_package:
                write_r(package, read_symbols(r_txt).keys(), symbols)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, app_package))


if __name__ == "__main__":
    sys.exit(main())
