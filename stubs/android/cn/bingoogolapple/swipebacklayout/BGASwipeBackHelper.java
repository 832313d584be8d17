// Stand-in for BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout), which no registry serves: only the members this app calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

/**
 * Swipe-to-go-back for an activity. The stand-in draws no swipe layer: its settings are kept,
 * nothing is ever sliding, and backward() / swipeBackward() finish the activity.
 */
public class BGASwipeBackHelper {

    /** What the activity using the helper answers and hears. */
    public interface Delegate {
        /** Whether this activity can be closed by swiping. */
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge;
    private boolean weChatStyle;
    private int shadowResId;
    private boolean needShowShadow;
    private boolean shadowAlphaGradient;
    private float swipeBackThreshold;
    private boolean navigationBarOverlap;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float swipeBackThreshold) {
        this.swipeBackThreshold = swipeBackThreshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
        return this;
    }

    /** Whether a swipe is under way (never, in the stand-in). */
    public boolean isSliding() {
        return false;
    }

    /** Goes back: finishes the activity. */
    public void backward() {
        activity.finish();
    }

    /** Finishes the activity after a completed swipe. */
    public void swipeBackward() {
        activity.finish();
    }
}
