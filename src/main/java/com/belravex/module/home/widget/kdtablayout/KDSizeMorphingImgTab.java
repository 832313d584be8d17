/*
 * A KDTab with one centred ImageView that swaps between two drawable resources and scales as
 * KDTabLayout reports selection.
 */
package com.belravex.module.home.widget.kdtablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

/** An image tab: the selected image, a little larger, while selected; the default image otherwise. */
public class KDSizeMorphingImgTab extends KDTab {
    private final ImageView imageView;
    private final int selectedRes;
    private final int defaultRes;

    public KDSizeMorphingImgTab(Context context, int selectedRes, int defaultRes) {
        super(context);
        this.selectedRes = selectedRes;
        this.defaultRes = defaultRes;
        imageView = new ImageView(context);
        imageView.setImageResource(defaultRes);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onSelectChanged(boolean selected) {
        // Keeps the view's selected state in step with the layout's choice.
        setSelected(selected);
        imageView.setImageResource(selected ? selectedRes : defaultRes);
        // Scaling changes only how the image is drawn, not its measured size, so selecting a tab
        // does not reflow the row.
        imageView.setScaleX(selected ? 1.2f : 1f);
        imageView.setScaleY(selected ? 1.2f : 1f);
    }
}
