// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry serves: only the
// members this app calls. forResult opens the system's picture picker.
package com.luck.picture.lib;

import android.content.Intent;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The given media are ignored here, while the library's picker opens with them already
     * checked.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == com.luck.picture.lib.config.PictureMimeType.ofImage() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
