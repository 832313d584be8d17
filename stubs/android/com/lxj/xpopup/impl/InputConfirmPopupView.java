// Stand-in for InputConfirmPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm dialog with a text field; confirming hands the field's text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {

    /** The text the field starts with. */
    public String inputContent;
    private CharSequence hint;
    private EditText editText;
    private OnInputConfirmListener inputConfirmListener;

    /** The stand-in lays the dialog out itself, so bindLayoutId is not used. */
    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        setTitleContent(title, content);
        this.hint = hint;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        setListener((com.lxj.xpopup.interfaces.OnConfirmListener) null, cancelListener);
    }

    /** The text field (made when the popup is first shown). */
    public EditText getEditText() {
        return editText;
    }

    /**
     * The field is made in code here, whereas the library finds it in its inflated layout.
     */
    @Override
    protected void addMiddle(LinearLayout box) {
        editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setText(inputContent);
        box.addView(editText);
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText.getText().toString().trim());
        }
    }
}
