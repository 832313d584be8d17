// Stand-in for MaterialEditText (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An EditText (XUI's draws a floating label; the stand-in is plain). */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int maxCharacters = 0;

    public void setMaxCharacters(int max) { maxCharacters = max; }

    /** The text fits the character limit (none: any length). */
    public boolean isCharactersCountValid() {
        return maxCharacters <= 0 || getText() == null || getText().length() <= maxCharacters;
    }

    /** Non-empty and within the limit; shows an error otherwise. */
    public boolean validate() {
        boolean ok = getText() != null && getText().length() > 0 && isCharactersCountValid();
        // the app's word (the stand-in has no resources of its own)
        setError(ok ? null : getContext().getString(getResources().getIdentifier("common_please_input", "string", getContext().getPackageName())));
        return ok;
    }
}
