/*
 * Turns touch input on this layout into vertical swipe callbacks. Every touch event goes to a
 * GestureDetector built by each constructor. Its fling handler compares the start and end points,
 * and for a mostly vertical fling longer than FLIP_DISTANCE it calls onDown or onUp on the
 * interface passed to setDetectorInterface. Horizontal flings are only logged.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.abs

open class DetectorView : LinearLayout {
    val TAG = this::class.simpleName
    /**
     * Minimum vertical travel in pixels, compared against the start position minus the end
     * position.
     */
    private val FLIP_DISTANCE = 60

    private var mDetector: GestureDetector? = null

    constructor(context: Context?) : super(context) {
        initDetector()
    }

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
        initDetector()
    }

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initDetector()
    }

    constructor(
        context: Context?,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        initDetector()
    }

    private fun initDetector() {
        // 手势识别器的实例化，传入自己实现的OnGestureListener
        mDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {}
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent?,
                distanceX: Float, distanceY: Float
            ): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?) {}
            override fun onFling(
                e1: MotionEvent, e2: MotionEvent,
                velocityX: Float, velocityY: Float
            ): Boolean {
                //e1表示起始的那个MotionEvent，e2表示终止的MotionEvent，velocityX表示X轴每毫秒移动的像素，velocityY表示Y轴每毫秒移动的像素
                val f = e1.x - e2.x
                // Both differences are start minus end, so a negative value means the finger moved
                // right or down.
                val f1 = e1.y - e2.y
                Log.i(TAG, "$f-----$f1")
                // A tie between horizontal and vertical travel counts as vertical.
                if (abs(f) > abs(f1)) {
                    if (f < -FLIP_DISTANCE) { //向右
                        Log.i(TAG, "向右")
                    } else { //向左
                        Log.i(TAG, "向左")
                    }
                } else {
                    // Example: a start y of 500 and an end y of 400 give f1 of 100, above 60, so
                    // onUp runs. An end y of 600 gives -100 and onDown. A vertical move of 60 or
                    // less calls neither.
                    if (f1 < -FLIP_DISTANCE) { //向下
                        Log.i(TAG, "向下")
                        detector?.onDown()
                    } else if (f1 > FLIP_DISTANCE) { //向上
                        Log.i(TAG, "向上")
                        detector?.onUp()
                    }
                }
                return true
            }
        })

    }

    /**
     * 将onTouch事件交给mDetector处理
     */
    override fun onTouchEvent(v: MotionEvent): Boolean {
        mDetector?.onTouchEvent(v)
        // Returning true claims the gesture, so this view keeps getting the move and up events the
        // detector needs to recognize a fling.
        return true
    }

    /**
     * Stays null until setDetectorInterface is called, and until then the ?. calls skip both
     * callbacks.
     */
    private  var detector:DetectorInterface?=null

    fun setDetectorInterface(detector:DetectorInterface){
        this.detector = detector
    }
}
