// Stand-in for XQRCode's CaptureFragment (com.github.xuexiangjys:XQRCode), which no registry serves: only the
// members this app calls. It shows the given camera layout; this host has no camera, so no frame is analysed.
package com.xuexiang.xqrcode.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

public class CaptureFragment extends Fragment {
    private static final String KEY_LAYOUT_ID = "key_layout_id";
    private QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback;

    public static CaptureFragment newInstance(int layoutId) {
        CaptureFragment f = new CaptureFragment();
        Bundle b = new Bundle();
        b.putInt(KEY_LAYOUT_ID, layoutId);
        f.setArguments(b);
        return f;
    }

    public void setAnalyzeCallback(QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public QRCodeAnalyzeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt(KEY_LAYOUT_ID), container, false);
    }
}
