/*
 * Shows a bottom-anchored dialog with one text field whose trimmed length must fall within a
 * minimum and maximum, and passes the entered text to a listener on confirm. onCreate inflates the
 * layout, binds the views, applies the stored title and text, then wires the listeners, in that
 * order because the later steps use the bound views. The error tip's visibility serves as the
 * validity flag: the text watcher shows or hides it, and the confirm button and the keyboard Done
 * action call the listener only while it is hidden. setTitle and setMessage may be called before
 * creation; initData applies their stored values once the views exist.
 */
package com.belravex.cosco.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.belravex.cosco.common.R;
import com.lxj.xpopup.util.KeyboardUtils;

public class EditDialog extends Dialog {
    private TextView titleTV;
    private Button yes;
    private onDialogActionListener onDialogActionListener;
    /**
     * Set true at the end of onCreate; setCreated lets callers reset it.
     */
    private boolean isCreated = false;//对话框是否已经实例化
    private String titleStr = "昵称";//标题
    private String messageStr;//消息提示
    private AppCompatEditText edtTxt;
    private AppCompatImageView phoneEditClear;//清除按钮
    private TextView errorTip;//错误提示

    private int txtMaxLength = 5;//默认5
    private int txtMinLength = 1;//默认1

    public EditDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Both bounds apply to the trimmed length, inclusive; passing Integer.MAX_VALUE as maxLength
     * selects the minimum-only tip text.
     */
    public EditDialog(Context context, int theme, int minLength, int maxLength) {
        this(context, theme);
        txtMaxLength = maxLength;
        txtMinLength = minLength;
    }

    public void setOnDialogActionListener(onDialogActionListener onDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_edit_dialog);
        setCanceledOnTouchOutside(true);//可以取消
        initView();
        initData();
        initEvent();
        isCreated = true;
    }

    private void initView() {
        titleTV = findViewById(R.id.title);
        yes = findViewById(R.id.confirm);
        edtTxt = findViewById(R.id.edt_txt);
        phoneEditClear = findViewById(R.id.phone_edit_clear);
        errorTip = findViewById(R.id.tv_nickname_tip);
    }

    private void initData() {
        //标题
        if (titleStr != null) {
            titleTV.setText(titleStr);
            // The word 修改 is stripped so the hint and tip read "please input <field>" rather than
            // repeating the verb from the title.
            edtTxt.setHint(getContext().getString(R.string.common_please_input) + " " + titleStr.replaceAll("修改", ""));
        }
        // With no upper bound the tip gets the field name and minimum only; otherwise it also gets
        // the maximum, so the two format strings take different argument counts.
        if (txtMaxLength == Integer.MAX_VALUE)
            errorTip.setText(String.format(getContext().getString(R.string.common_nick_name_tip_min), titleStr.replaceAll("修改", ""), txtMinLength));
        else
            errorTip.setText(String.format(getContext().getString(R.string.common_nick_name_tip), titleStr.replaceAll("修改", ""), txtMinLength, txtMaxLength));

        if (messageStr != null) {
            edtTxt.setText(messageStr);
            edtTxt.requestFocus();
            if (messageStr.trim().length() > 0) {
                phoneEditClear.setVisibility(View.VISIBLE);
            }
            // Flags preset text as invalid right away, e.g. with bounds 1 to 5, "abcdef" trims to
            // length 6 and shows the tip before any typing.
            if (messageStr.trim().length() < txtMinLength || messageStr.trim().length() > txtMaxLength) {
                errorTip.setVisibility(View.VISIBLE);
            }
        } else {
            // No preset text counts as invalid, so confirm stays blocked until the watcher hides
            // the tip.
            errorTip.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //有效性检测
                if (onDialogActionListener != null && errorTip.getVisibility() == View.GONE) {
                    // The dialog is not dismissed here; it is handed to the listener along with
                    // the text.
                    onDialogActionListener.onConfirmClick(EditDialog.this, edtTxt.getText() == null ? "" : edtTxt.getText().toString());
                }
            }
        });
        edtTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //有效性检测
                    if (onDialogActionListener != null && errorTip.getVisibility() == View.GONE) {
                        onDialogActionListener.onConfirmClick(EditDialog.this, edtTxt.getText() == null ? "" : edtTxt.getText().toString());
                    }
                    // Done is consumed even when the text is invalid, so the keyboard action does
                    // nothing else in that case.
                    return true;
                }
                return false;
            }
        });
        edtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button follows the untrimmed length, so it shows for spaces-only text,
                // which the trimmed check below still marks invalid.
                if (editable.toString().length() > 0) {
                    phoneEditClear.setVisibility(View.VISIBLE);
                } else {
                    phoneEditClear.setVisibility(View.GONE);
                }

                // Example with bounds 1 to 5: " abc " trims to length 3 and hides the tip,
                // enabling confirm.
                if (editable.toString().trim().length() < txtMinLength || editable.toString().trim().length() > txtMaxLength) {
                    errorTip.setVisibility(View.VISIBLE);
                } else {
                    errorTip.setVisibility(View.GONE);
                }
            }
        });
        phoneEditClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher, which hides the button and shows the
                // tip.
                edtTxt.setText("");
            }
        });

    }

    public void setTitle(String title) {
        titleStr = title;
        if (titleTV != null) {
            titleTV.setText(title);
        }
    }

    public void setMessage(String message) {
        messageStr = message;
        if (edtTxt != null) {
            edtTxt.setText(message);
            // Places the cursor after the preset text.
            edtTxt.setSelection(messageStr.length());
        }
    }

    public boolean isCreated() {
        return isCreated;
    }

    public void setCreated(boolean created) {
        isCreated = created;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.common_dialog_animystyle);
        }

        super.show();

        //延时弹出键盘
        if (edtTxt != null) {
            // Requests the keyboard 200 ms after showing, once the window can take focus.
            edtTxt.postDelayed(() -> KeyboardUtils.showSoftInput(edtTxt), 200);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the window still exists, before super.dismiss tears it down.
        KeyboardUtils.hideSoftInput(getWindow());
        super.dismiss();
    }


    public interface onDialogActionListener {
        void onConfirmClick(EditDialog dialog, String text);
    }


}
