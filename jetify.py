#!/usr/bin/env python3
"""Unpacks an AAR's classes.jar into a classes folder, moving references to the old support library
(android.support.*) onto AndroidX, as the Android Gradle plugin's Jetifier does: some served AARs
(SmartRefreshLayout's 2.x kernel) are built against the support library. Usage: jetify.py JAR OUTDIR"""
import os, struct, sys, zipfile

MAP = [  # longest prefixes first
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/annotation/", "androidx/annotation/"),
]
ONE = {1: None, 3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(b):
    for old, new in MAP:
        b = b.replace(old.encode(), new.encode())
    return b


def jetify(data):
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, p = 1, 10
    while i < count:
        tag = data[p]
        if tag == 1:
            n = struct.unpack(">H", data[p + 1:p + 3])[0]
            s = remap(data[p + 3:p + 3 + n])
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            p += 3 + n
        else:
            size = ONE[tag]
            out += data[p:p + 1 + size]
            p += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[p:])


jar, outdir = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(jar) as z:
    for e in z.infolist():
        if e.is_dir() or e.filename == "META-INF/MANIFEST.MF":
            continue
        data = z.read(e)
        if e.filename.endswith(".class"):
            data = jetify(data)
        dest = os.path.join(outdir, e.filename)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(data)
