// Stand-in for SimpleDraweeView (com.facebook.fresco:fresco), which no registry serves: only the members this app calls.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView (Fresco's loads URIs through its pipeline, whose native code can't run on the JVM host). */
public class SimpleDraweeView extends AppCompatImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
