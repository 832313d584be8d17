// Stand-in for BasePopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup drawn as a full-window layer: show() builds its content once (addInnerContent, then
 * onCreate) and adds it on top of the activity's decor view (or into a Dialog when the context
 * is no activity); dismiss() removes it and calls onDismiss(), as does its dialog's dismiss().
 */
public class BasePopupView extends FrameLayout {

    /** Settings handed over by XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();

    /** The inflated content of the popup. */
    protected View contentView;

    /** Whether the content has been built (onCreate has run). */
    protected boolean isCreated;
    private boolean showing;
    public Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content; 0 when a subclass builds it in addInnerContent(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the content; subclasses give their own. */
    protected ViewGroup getPopupContentContainer() {
        return this;
    }

    /** Puts the content into the popup's container: by default inflates getImplLayoutId(). */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            ViewGroup container = getPopupContentContainer();
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(contentView);
        }
    }

    /** Called once, after addInnerContent(), before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time before the popup shows, after onCreate. */
    protected void beforeShow() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Whether the popup is showing. */
    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!isCreated) {
            ViewGroup container = getPopupContentContainer();
            container.setClickable(true); // clicks on the content must not reach the outside
            addInnerContent();
            isCreated = true;
            onCreate();
        }
        showing = true; // as XPopup: isShow() holds from the start of show(), so beforeShow() refreshes the content
        beforeShow();
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? 0x7F000000 : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = findActivity(getContext());
        if (activity != null && activity.getWindow() != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog = new Dialog(activity) { // as XPopup's own dialog: its dismiss() closes the popup, from any thread
                @Override
                public void dismiss() {
                    if (Looper.myLooper() == Looper.getMainLooper()) BasePopupView.this.dismiss();
                    else BasePopupView.this.post(BasePopupView.this::dismiss);
                }
            };
        } else {
            dialog = new Dialog(getContext());
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        }
        showing = true;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnCancelListener(null);
            d.dismiss();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            getPopupContentContainer().removeAllViews();
            contentView = null;
            isCreated = false;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Dismisses the popup after delay milliseconds. */
    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }
}
