// Stand-in for OptionsPickerView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * A picker of one to three columns, shown in a Dialog: a bar with cancel, title and submit,
 * above one NumberPicker per column. Submit passes the chosen indexes to the listener and
 * closes unless the listener returns true.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String cancelText;
    private final String submitText;
    private final int[] selected;
    private Object[][] columns = new Object[0][];
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             String cancelText, String submitText, int[] selectOptions) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.cancelText = cancelText == null ? "取消" : cancelText;
        this.submitText = submitText == null ? "确定" : submitText;
        this.selected = selectOptions.clone();
    }

    /** One column of options. */
    public void setPicker(T[] options1Items) {
        columns = new Object[][]{options1Items};
    }

    /** Two independent columns of options. */
    public void setNPicker(T[] options1Items, T[] options2Items) {
        columns = new Object[][]{options1Items, options2Items};
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // This stub lays the columns out as plain NumberPickers in an ordinary Dialog, built
        // afresh on each show; XUI's picker draws its own wheel views instead.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(submitText);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker[] pickers = new NumberPicker[columns.length];
        for (int i = 0; i < columns.length; i++) {
            Object[] items = columns[i];
            NumberPicker picker = new NumberPicker(context);
            if (items != null && items.length > 0) {
                String[] labels = new String[items.length];
                for (int j = 0; j < items.length; j++) {
                    labels[j] = String.valueOf(items[j]);
                }
                picker.setMinValue(0);
                picker.setMaxValue(items.length - 1);
                picker.setDisplayedValues(labels);
                picker.setValue(Math.max(0, Math.min(selected[i], items.length - 1)));
            }
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        final Dialog d = new Dialog(context);
        d.setContentView(root);
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            for (int i = 0; i < pickers.length; i++) {
                selected[i] = pickers[i].getValue();
            }
            boolean keepOpen = listener != null
                    && listener.onOptionsSelect(v, selected[0], selected[1], selected[2]);
            if (!keepOpen) {
                d.dismiss();
            }
        });
        dialog = d;
        d.show();
    }
}
