// Stand-in for SuperTextView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A row with a left text and right texts (top, centre, bottom) and an optional right switch. */
public class SuperTextView extends LinearLayout {
    private final TextView leftTextView, leftTopTextView, leftBottomTextView, rightTextView, rightTopTextView, rightBottomTextView;
    private Switch mRightSwitch;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftTopTextView = add(context);
        leftTextView = add(context);
        leftBottomTextView = add(context);
        rightTopTextView = add(context);
        rightTextView = add(context);
        rightBottomTextView = add(context);
        // The switch is always created and shown here, whereas XUI's SuperTextView adds one only
        // when its right view type is set to switch.
        mRightSwitch = new Switch(context);
        addView(mRightSwitch);
        // the app declares XUI's attribute sLeftTextString (the left text)
        int attr = context.getResources().getIdentifier("sLeftTextString", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            CharSequence left = a.getText(0);
            if (left != null) leftTextView.setText(left);
            a.recycle();
        }
    }

    private TextView add(Context context) {
        TextView t = new TextView(context);
        addView(t);
        return t;
    }

    public TextView getLeftTextView() { return leftTextView; }
    public TextView getRightTextView() { return rightTextView; }
    public TextView getRightTopTextView() { return rightTopTextView; }
    public TextView getRightBottomTextView() { return rightBottomTextView; }

    public SuperTextView setLeftString(CharSequence s) { leftTextView.setText(s); return this; }
    public SuperTextView setLeftTextColor(int color) { leftTextView.setTextColor(color); return this; }
    public SuperTextView setRightString(CharSequence s) { rightTextView.setText(s); return this; }
    public SuperTextView setRightTextColor(int color) { rightTextView.setTextColor(color); return this; }
    public SuperTextView setRightTopString(CharSequence s) { rightTopTextView.setText(s); return this; }
    public SuperTextView setRightTopTextColor(int color) { rightTopTextView.setTextColor(color); return this; }
    public SuperTextView setRightBottomString(CharSequence s) { rightBottomTextView.setText(s); return this; }
    public SuperTextView setRightBottomTextColor(int color) { rightBottomTextView.setTextColor(color); return this; }

    public TextView getLeftTopTextView() { return leftTopTextView; }
    public TextView getLeftBottomTextView() { return leftBottomTextView; }
    public SuperTextView setLeftTopString(CharSequence s) { leftTopTextView.setText(s); return this; }
    public SuperTextView setLeftBottomString(CharSequence s) { leftBottomTextView.setText(s); return this; }

    /** The icon left of the texts. */
    public SuperTextView setLeftIcon(int resId) {
        // The icon goes onto the left text view here, not into getLeftIconIV's view as in XUI's
        // SuperTextView, so that view stays empty after this call.
        leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    private android.widget.ImageView leftIconIV;

    /** The left icon view (created on first use). */
    public android.widget.ImageView getLeftIconIV() {
        if (leftIconIV == null) {
            leftIconIV = new android.widget.ImageView(getContext());
            addView(leftIconIV, 0);
        }
        return leftIconIV;
    }

    public boolean getSwitchIsChecked() { return mRightSwitch.isChecked(); }
    public SuperTextView setSwitchIsChecked(boolean checked) { mRightSwitch.setChecked(checked); return this; }

    private CompoundButton.OnCheckedChangeListener switchListener;

    public SuperTextView setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchListener = listener;
        mRightSwitch.setOnCheckedChangeListener(listener);
        return this;
    }

    /** A click on the whole row. */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public String getRightString() { return rightTextView.getText().toString(); }

    /** Sets the switch; with notify false the change listener doesn't hear it. */
    public SuperTextView setSwitchIsChecked(boolean checked, boolean notify) {
        if (notify) {
            mRightSwitch.setChecked(checked);
        } else {
            mRightSwitch.setOnCheckedChangeListener(null);
            mRightSwitch.setChecked(checked);
            mRightSwitch.setOnCheckedChangeListener(switchListener);
        }
        return this;
    }
}
