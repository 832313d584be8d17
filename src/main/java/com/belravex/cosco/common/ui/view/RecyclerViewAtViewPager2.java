/*
 * RecyclerView that keeps its parent from intercepting a touch gesture from down until up or
 * cancel, and reports horizontal swipes. It records the down position, tracks the signed offset on
 * each move, and on release calls onLeft or onRight of the optional listener when the horizontal
 * offset passes 60 pixels. Every event is still passed to the normal RecyclerView dispatch.
 */
package com.belravex.cosco.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private int offsetX;
    private int offsetY;
    private int disX;
    private int disY;

    private final String TAG = "RecyclerViewAtView";
    private IDirectorInterface directorInterface;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // Offsets are reset on each down, so a tap with no move reports no direction.
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                offsetX = 0;
                offsetY = 0;
                // 通知父view不要拦截点击事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:

                endX = (int) ev.getX();
                endY = (int) ev.getY();

                // Signed offsets give the direction: negative means the finger moved left.
                offsetX = endX - startX;
                offsetY = endY - startY;

                disX = Math.abs(endX - startX);
                disY = Math.abs(endY - startY);

                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);

                break;
            case MotionEvent.ACTION_UP:
                // Starting at x=300 and lifting at 220 gives an offset of -80, which is past -60,
                // so onLeft fires. Exactly ±60 fires neither callback.
                if (offsetX < -60) {
                    Log.d(TAG, "向左");
                    if (directorInterface!=null){
                        directorInterface.onLeft();
                    }
                }
                if (offsetX > 60) {
                    Log.d(TAG, "向右");
                    if (directorInterface!=null){
                        directorInterface.onRight();
                    }
                }
                // The parent regains interception after every release, whether or not a swipe was
                // reported.
                getParent().requestDisallowInterceptTouchEvent(false);

                break;
        }
        // Always delegating keeps scrolling and item clicks working alongside the swipe callbacks.
        return super.dispatchTouchEvent(ev);
    }

    public interface IDirectorInterface{
        void onLeft();
        void onRight();
    }

    public void setDirectorInterface(IDirectorInterface directorInterface) {
        this.directorInterface = directorInterface;
    }
}
