// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry serves: only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
