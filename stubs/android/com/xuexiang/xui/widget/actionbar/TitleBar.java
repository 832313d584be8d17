// Stand-in for TitleBar (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

/** A title bar (the stand-in is a plain LinearLayout). */
public class TitleBar extends LinearLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Its parts, made on first use: an image at the left, the title in the middle, the actions at the right.
    private ImageView leftImage;
    private TextView centerText;
    private LinearLayout actionsLayout;
    private final Map<Action, View> actionViews = new HashMap<>();

    private void ensureParts() {
        if (centerText != null) {
            return;
        }
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(getContext());
        centerText = new TextView(getContext());
        centerText.setGravity(Gravity.CENTER);
        actionsLayout = new LinearLayout(getContext());
        addView(leftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(actionsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getCenterText() {
        ensureParts();
        return centerText;
    }

    public TitleBar setTitle(CharSequence title) {
        getCenterText().setText(title);
        return this;
    }

    public TitleBar setCenterTextBold(boolean bold) {
        getCenterText().getPaint().setFakeBoldText(bold);
        return this;
    }

    public TitleBar setTypeface(Typeface typeface) {
        getCenterText().setTypeface(typeface);
        return this;
    }

    public TitleBar setOnTitleClickListener(OnClickListener listener) {
        getCenterText().setOnClickListener(listener);
        return this;
    }

    public TitleBar setLeftImageDrawable(Drawable drawable) {
        ensureParts();
        leftImage.setImageDrawable(drawable);
        leftImage.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /** Adds an action's image at the right; a click on it performs the action. */
    public View addAction(Action action) {
        ensureParts();
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.getDrawable());
        view.setOnClickListener(action::performAction);
        actionsLayout.addView(view);
        actionViews.put(action, view);
        return view;
    }

    public View getViewByAction(Action action) {
        return actionViews.get(action);
    }

    /** Something the title bar shows at its right and does when clicked. */
    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    /** An action shown as an image. */
    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }
}
