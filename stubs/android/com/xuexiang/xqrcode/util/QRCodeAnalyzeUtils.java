// Stand-in for XQRCode's QRCodeAnalyzeUtils (com.github.xuexiangjys:XQRCode), which no registry serves: only
// the members this app calls.
package com.xuexiang.xqrcode.util;

import android.graphics.Bitmap;

public final class QRCodeAnalyzeUtils {
    private QRCodeAnalyzeUtils() {}

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
