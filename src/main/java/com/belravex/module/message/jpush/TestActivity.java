/*
 * Shows the title and alert text from a JPush notification's extras in a full-screen TextView,
 * then asks a launcher content provider to set a badge on the app icon.
 */
package com.belravex.module.message.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("用户自定义打开的Activity");
        Intent intent = getIntent();
        // Without an intent, the placeholder text set above stays; with an intent but no extras,
        // title and content print as "null".
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            String title = null;
            String content = null;
            if (null != bundle) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
            }

            text.setText("Title : " + title + "  " + "Content : " + content);
        }
        addContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs on every creation, so reopening the activity sends the badge request again.
        changeBadge(this);
    }

    public void changeBadge(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("package", "com.belravex.iot");//app的包名
        bundle.putString("class", "com.belravex.app.LandingPage");//app启动的Activity
        // The count is fixed at 10, whatever notification was received.
        bundle.putInt("badgenumber", 10);//要显示的数字
        // The bundle names the package and launch activity whose icon gets the badge, plus the
        // count, and is passed to the provider's change_badge method.
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
    }
}
