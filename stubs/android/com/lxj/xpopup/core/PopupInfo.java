// Stand-in for PopupInfo (com.lxj:xpopup), which no registry serves: the settings that XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

/** Settings of one popup, filled by XPopup.Builder. */
public class PopupInfo {
    /** Whether a click outside the popup's content dismisses it. */
    public boolean isDismissOnTouchOutside = true;
    /** Whether a dimmed background is drawn behind the content. */
    public boolean hasShadowBg = true;
    /** Whether the background is blurred (the stand-in dims it like hasShadowBg). */
    public boolean hasBlurBg = false;
    /** Whether the popup drops its content when dismissed, to be built anew on the next show(). */
    public boolean isDestroyOnDismiss = false;
    /** Whether the soft keyboard opens for the popup's first input field when it shows. */
    public boolean autoOpenSoftInput = false;
    /** Whether a shadow is drawn under the status bar. */
    public boolean hasStatusBarShadow = false;
    /** Whether the popup stays over the soft keyboard. */
    public boolean isCoverSoftInput = false;
    /** The view an attached popup hangs off, its horizontal offset and its width (0: wrap). */
    public android.view.View atView;
    public int offsetX;
    public int popupWidth;
    /** Whether the popup may be dragged away (recorded only). */
    public boolean enableDrag = true;
    public com.lxj.xpopup.enums.PopupAnimation popupAnimation;
    public int animationDuration = -1;
    /** Whether a click on a confirm button also dismisses the popup. */
    public boolean autoDismiss = true;
    /** Told when the popup shows and is dismissed. */
    public com.lxj.xpopup.interfaces.SimpleCallback xPopupCallback;
    /** Recorded only: centring of an attached popup, corner radius, navigation bar, position, keyboard move. */
    public boolean isCenterHorizontal;
    public float borderRadius;
    public boolean hasNavigationBar = true;
    public com.lxj.xpopup.enums.PopupPosition popupPosition;
    public boolean moveUpToKeyboard = true;
    /** Whether the back key dismisses the popup (recorded only), and the vertical offset of the content. */
    public boolean isDismissOnBackPressed = true;
    public int offsetY;
}
