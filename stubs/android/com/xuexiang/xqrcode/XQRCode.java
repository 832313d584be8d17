// Stand-in for XQRCode (com.github.xuexiangjys:XQRCode), which no registry serves: only the members this app
// calls. Decoding a picture uses zxing core (served); the live camera preview has no camera on this host.
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.xuexiang.xqrcode.ui.CaptureFragment;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

public final class XQRCode {
    private static boolean flashLightOpen;

    private XQRCode() {}

    public static CaptureFragment getCaptureFragment(int layoutId) {
        return CaptureFragment.newInstance(layoutId);
    }

    public static void switchFlashLight(boolean open) { flashLightOpen = open; }

    public static boolean isFlashLightOpen() { return flashLightOpen; }

    /** Decodes the QR code in the picture at path; the callback gets its text or a failure. */
    public static void analyzeQRCode(String path, QRCodeAnalyzeUtils.AnalyzeCallback callback) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        String text = decode(bitmap);
        if (text != null) callback.onAnalyzeSuccess(bitmap, text); else callback.onAnalyzeFailed();
    }

    static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
