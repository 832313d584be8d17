// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry serves (only 3.x,
// whose API differs): only the members this app calls. The system's picker and viewer do the work.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the picture at this position with the system's viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (position < 0 || position >= medias.size()) return;
        String path = medias.get(position).getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
    }

    /** The pictures that the picker started by PictureSelectionModel.forResult returned. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) result.add(media(clip.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            result.add(media(data.getData()));
        }
        return result;
    }

    private static LocalMedia media(Uri uri) {
        LocalMedia m = new LocalMedia();
        m.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return m;
    }
}
