// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry serves: only the members this app calls.
package com.luck.picture.lib.entity;

/** A picked picture: its path on the device. */
public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
