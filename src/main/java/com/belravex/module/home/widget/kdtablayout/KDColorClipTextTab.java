/*
 * A KDTab holding one centred TextView whose colour switches between normalTextColor and
 * selectedTextColor as KDTabLayout reports selection through onSelectChanged.
 */
package com.belravex.module.home.widget.kdtablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A text tab whose text takes the selected colour while selected. */
public class KDColorClipTextTab extends KDTab {
    private final TextView textView;
    private int selectedTextColor = Color.WHITE;
    private int normalTextColor = Color.BLACK;

    public KDColorClipTextTab(Context context, String text) {
        super(context);
        textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // A new tab shows the normal colour until its first onSelectChanged call.
        textView.setTextColor(normalTextColor);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public String getText() {
        return textView.getText().toString();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        // Re-applies the current selection so a new colour shows at once, whichever state the tab
        // is in.
        onSelectChanged(isSelected());
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        onSelectChanged(isSelected());
    }

    @Override
    public void onSelectChanged(boolean selected) {
        // Also sets the view's own selected state, so isSelected stays in step with what
        // KDTabLayout last reported; both setters above rely on it.
        setSelected(selected);
        textView.setTextColor(selected ? selectedTextColor : normalTextColor);
    }
}
