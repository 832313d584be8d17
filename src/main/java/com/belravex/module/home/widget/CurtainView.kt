/*
 * Draws a curtain-style progress control: either one or two leaves that move horizontally, or a
 * single leaf that grows downward, plus optional rods, a background, a thumb and a centered
 * percentage label. The constructor reads styled attributes into fields and creates the rectangles
 * and paths that are needed. onSizeChanged derives the drawing size and midline, and
 * computeProgressRect turns a progress value into leaf rectangles, paths and thumb bounds that
 * onDraw paints. setProgress animates mProgress through a ValueAnimator, while setProgressNoAnimal
 * jumps straight to the value. Touch drags only move the drawing and label through a separate
 * ctrProgress, which is reported to the listener.
 */
package com.belravex.module.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import kotlin.math.abs
import kotlin.math.roundToInt

class CurtainView : View {

    constructor(context: Context) : this(context, null)

    /**
     * R.attr.CurtainViewStyle is only handed to the View superclass; the attribute read below
     * passes 0 for both default style arguments.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, R.attr.CurtainViewStyle)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val styleArray = context.obtainStyledAttributes(attributeSet, R.styleable.CurtainView, 0, 0)
        // Range first, then progress: setProgress clamps against mMin and mMax, so they must
        // already hold their styled values. Each getter falls back to the field's current default.
        setMin(styleArray.getInt(R.styleable.CurtainView_min, mMin))
        setMin(styleArray.getInt(R.styleable.CurtainView_min, mMin))
        setMax(styleArray.getInt(R.styleable.CurtainView_max, mMax))
        setDurtain(styleArray.getInt(R.styleable.CurtainView_duration, mDuration))
        // If the styled progress differs from the default 100, this starts an animation. For
        // example, with the range 0..100 and progress 40, the animation runs from 100 to 40 over
        // 60 steps × 25 ms = 1500 ms.
        setProgress(styleArray.getInt(R.styleable.CurtainView_progress, mProgress))

        mRodTopDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_rod_top_drawable)
        mRodBottomDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_rod_bottom_drawable)
        mBackDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_back_drawable)
        mTopDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_top_drawable)
        mLeftProgressDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_leaves_left_drawable)
        mRightProgressDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_leaves_right_drawable)
        mTopProgressDrawable = styleArray.getDrawable(R.styleable.CurtainView_curtain_leaves_top_drawable)

        // These are dimension attributes, read in pixels; the current field values serve as
        // fallbacks.
        setMinProgress(styleArray.getDimension(R.styleable.CurtainView_min_progress, minProgress))
        setProgressColor(styleArray.getInt(R.styleable.CurtainView_curtain_leaves_color, mProgressColor))
        setRodTopHeight(styleArray.getDimension(R.styleable.CurtainView_curtain_rod_top_height, rodTopHeight))
        setRodBottomHeight(styleArray.getDimension(R.styleable.CurtainView_curtain_rod_bottom_height, rodBottomHeight))
        setLrMargin(styleArray.getDimension(R.styleable.CurtainView_curtain_lr_margin, lrMargin))
        setBackRaius(styleArray.getDimension(R.styleable.CurtainView_curtain_back_radius, backRadius))
        setThumb(styleArray.getDrawable(R.styleable.CurtainView_curtain_thumb))
        setDouble(styleArray.getBoolean(R.styleable.CurtainView_curtain_type, isDouble))
        // This runs after setDouble, so a vertical curtain always ends up single-leaf, whatever
        // the curtain_type attribute says.
        setHorizon(styleArray.getBoolean(R.styleable.CurtainView_curtain_hor, isHorizon))

        isShowPercentTxt = styleArray.getBoolean(R.styleable.CurtainView_curtain_show_percent_txt, isShowPercentTxt)
        setPercentSize(styleArray.getDimension(R.styleable.CurtainView_curtain_percent_size, percentSize))
        setPercentColor(styleArray.getColor(R.styleable.CurtainView_curtain_percent_color, percentColor))

        styleArray.recycle()

        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.FILL
        // mPaint fills the leaf paths normally.
        mPaint.xfermode = null

        roundPaint.style = Paint.Style.FILL
        // DST_OUT removes destination pixels wherever roundPaint draws; the corner wedges use this
        // to cut rounded corners out of what is already painted.
        roundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        percentPaint.style = Paint.Style.FILL
        percentPaint.textSize = percentSize
        percentPaint.color = percentColor

        mSuffixPaint.style = Paint.Style.FILL
        // The suffix is drawn at half the size of the number.
        mSuffixPaint.textSize = percentSize/2
        mSuffixPaint.color = percentColor

        // These rectangles are created only when their drawable exists, and every later use first
        // checks them for null.
        if (mRodTopDrawable != null) {
            rodTopRect = RectF()
        }
        if (mRodBottomDrawable != null) {
            rodBottomRect = RectF()
        }
        topRect = RectF()
        backRect = RectF()
        leftRect = RectF()
        rightRect = RectF()
        // setThumb may already have created thumbRect; one is added here only if it is still
        // missing.
        if (mThumbDrawable != null) {
            thumbRect = Rect()
        }
        // 如果不是paint类的画 用path填充
        if (mProgressColor != 0) {
            // setProgressColor already creates these when the color is nonzero, so this gives the
            // view fresh, empty paths.
            leftPath = Path()
            rightPath = Path()
            topPath = Path()
        }
    }

    /**
     * Only one listener is kept; passing null removes it.
     */
    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener?) {
        this.mOnProgressChangeListener = onProgressChangeListener
    }

    /**
     * Paint order: filled leaf paths, background, leaf drawables, thumb, corner cut-outs, label,
     * rods, and finally the top overlay. Everything drawn after the corner cut-outs keeps its
     * square corners.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The paths exist only while mProgressColor is nonzero. The right path is drawn only in
        // double mode, and the top path only in vertical mode.
        if (mProgressColor != 0) {
            mPaint.color = mProgressColor
            canvas.drawPath(leftPath!!, mPaint)
            if (isDouble)
                canvas.drawPath(rightPath!!, mPaint)
            if (!isHorizon)
                canvas.drawPath(topPath!!, mPaint)
        }
        if (mBackDrawable != null) {
            // roundOut widens the float rectangle to the smallest integer Rect that contains it,
            // because Drawable bounds are integers.
            backRect!!.let {
                val rect = Rect()
                it.roundOut(rect)
                mBackDrawable!!.bounds = rect
                mBackDrawable!!.draw(canvas)
            }
        }
        if (isHorizon) {
            if (mLeftProgressDrawable != null) {
                leftRect!!.let {
                    val rect = Rect()
                    it.roundOut(rect)
                    mLeftProgressDrawable!!.bounds = rect
                    mLeftProgressDrawable!!.draw(canvas)
                }
            }
            if (mRightProgressDrawable != null && isDouble) {
                rightRect!!.let {
                    val rect = Rect()
                    it.roundOut(rect)
                    mRightProgressDrawable!!.bounds = rect
                    mRightProgressDrawable!!.draw(canvas)
                }
            }
        } else {
            if (mTopProgressDrawable != null) {
                topRect!!.let {
                    val rect = Rect()
                    it.roundOut(rect)
                    mTopProgressDrawable!!.bounds = rect
                    mTopProgressDrawable!!.draw(canvas)
                }
            }
        }
        if (mThumbDrawable != null) {
            thumbRect!!.let {
                mThumbDrawable!!.bounds = it
                mThumbDrawable!!.draw(canvas)
            }
        }
        // On a software layer, the view renders into its own bitmap, so the DST_OUT corner paths
        // below clear pixels in that bitmap.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        drawTopLeft(canvas)
        drawTopRight(canvas)
        drawBottomLeft(canvas)
        drawBottomRight(canvas)

        canvas.restore()
        if (isShowPercentTxt) {
            canvas.save()
            // The origin moves to the center so the label can be laid out around (0,0).
            canvas.translate(mWidth / 2f, mHeight / 2f)
            val padding = 3
            // Example: if the number measures 37 px, tWidth is 40. The number then spans -20 to 17
            // and the suffix starts at 20, leaving a 3 px gap.
            val tWidth = percentPaint.measureText(percetStr) + padding
            if (isHorizon) {
                // Horizontally, the baseline sits below the center by the text size plus half the
                // thumb, which places the label under the thumb.
                canvas.drawText(percetStr, -tWidth / 2, percentSize + thumbHeightHalf, percentPaint)
                canvas.drawText(mSuffix, tWidth / 2, percentSize + thumbHeightHalf, mSuffixPaint)
            } else {
                canvas.drawText(percetStr, -tWidth / 2, percentSize / 2, percentPaint)
                canvas.drawText(mSuffix, tWidth / 2, percentSize / 2, mSuffixPaint)
            }

            canvas.restore()
        }
        // The rods are drawn after the label, so they cover it where the two overlap.
        mRodTopDrawable?.let {
            rodTopRect!!.let {
                val rect = Rect()
                it.roundOut(rect)
                mRodTopDrawable!!.bounds = rect
                mRodTopDrawable!!.draw(canvas)
            }
        }
        mRodBottomDrawable?.let {
            rodBottomRect!!.let {
                val rect = Rect()
                it.roundOut(rect)
                mRodBottomDrawable!!.bounds = rect
                mRodBottomDrawable!!.draw(canvas)
            }
        }
        // The top overlay reuses backRect as its bounds and is painted last, over everything else.
        if (mTopDrawable != null) {
            backRect!!.let {
                val rect = Rect()
                it.roundOut(rect)
                mTopDrawable!!.bounds = rect
                mTopDrawable!!.draw(canvas)
            }
        }
    }

    /**
     * Builds a wedge between the corner and a quarter circle of radius backRadius centered at
     * (r,r). The arc starts at (r,0) and sweeps -90° to (0,r), enclosing only the part outside the
     * rounded corner. For example, with r=20 the oval is 0..40 on both axes.
     */
    private fun drawTopLeft(canvas: Canvas) {
        if (backRadius > 0f) {
            val path = Path()
            path.moveTo(0f, backRadius)
            path.lineTo(0f, 0f)
            path.lineTo(backRadius, 0f)
            path.arcTo(RectF(0f, 0f, backRadius * 2, backRadius * 2), -90f, -90f)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawTopRight(canvas: Canvas) {
        if (backRadius > 0f) {
            val path = Path()
            path.moveTo(mWidth, mWidth - backRadius)
            path.lineTo(mWidth, 0f)
            path.lineTo(mWidth - backRadius, 0f)
            // The oval is centered at (mWidth−r, r). The arc runs from (mWidth−r, 0) clockwise by
            // 90° to (mWidth, r).
            path.arcTo(RectF(mWidth - backRadius * 2, 0f, mWidth, backRadius * 2), -90f, 90f)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawBottomLeft(canvas: Canvas) {
        if (backRadius > 0f) {
            val path = Path()
            path.moveTo(0f, mHeight - backRadius)
            path.lineTo(0f, mHeight)
            path.lineTo(backRadius, mHeight)
            // The oval is centered at (r, mHeight−r). Starting at 90°, the bottom point (r,
            // mHeight), it sweeps to (0, mHeight−r).
            path.arcTo(RectF(0f, mHeight - backRadius * 2, backRadius * 2, mHeight), 90f, 90f)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawBottomRight(canvas: Canvas) {
        if (backRadius > 0f) {
            val path = Path()
            path.moveTo(mWidth, mHeight - backRadius)
            path.lineTo(mWidth, mHeight)
            path.lineTo(mWidth - backRadius, mHeight)
            // The oval is centered at (mWidth−r, mHeight−r). The arc runs from the bottom point
            // (mWidth−r, mHeight) back by 90° to (mWidth, mHeight−r).
            path.arcTo(RectF(mWidth - backRadius * 2, mHeight - backRadius * 2, mWidth, mHeight), 90f,
                    -90f)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    /**
     * mProgress already holds the target when this is called. Each frame overwrites it with the
     * intermediate value, so a cancelled animation leaves mProgress at the last frame, and a later
     * setProgress animates from there.
     */
    private fun doRefreshProgress(oldProgress: Int) {
        if (valueAnimator != null) {
            if (valueAnimator!!.isRunning) {
                valueAnimator!!.cancel()
            }
        }

        val animator = ValueAnimator.ofInt(oldProgress, mProgress)
        animator.addUpdateListener {
            val percent = it.animatedValue as Int
            mProgress = percent
            // Frames outside the range only update mProgress. This can happen when the starting
            // value lies outside it: with mMax 80 and the default mProgress 100, frames 100 down
            // to 81 are not drawn or reported.
            if (percent in mMin..mMax) {
                setPercentStr(percent, false)
                computeProgressRect(mProgress)
                invalidate()
                mOnProgressChangeListener?.onProgressChanged(this, mProgress, false)
            }
        }
        valueAnimator = animator
        XLog.d("zed", "${javaClass.simpleName} doRefreshProgress mDuration:${mDuration}")
        // mDuration is the time for the whole range, so the ms-per-step value uses integer
        // division. Example: 2500 / 100 = 25 ms, and moving 30 steps takes 750 ms.
        valueAnimator!!.duration = (mDuration / (mMax - mMin)) * abs(mProgress - oldProgress).toLong()
        valueAnimator!!.start()
    }

    /**
     * After a cancel, mProgress stays at the last animated frame.
     */
    fun stopRefreshProgress() {
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            valueAnimator!!.cancel()
        }
    }

    fun getMin(): Int {
        return mMin
    }

    /**
     * Negative values are ignored. Accepting a minimum also sets the label to it, but the current
     * progress is not re-clamped.
     */
    fun setMin(min: Int) {
        if (min < 0) return
        mMin = min
        percetStr = String.format("%d", min)
    }

    fun getMax(): Int {
        return mMax
    }

    /**
     * Only values from 1 to 100 are stored; anything else is ignored.
     */
    fun setMax(max: Int) {
        if (max > 100 || max <= 0) return
        mMax = max
    }

    /**
     * This is the time for a full min-to-max sweep; each animation is scaled to its share of that
     * range.
     */
    fun setDurtain(duration: Int) {
        mDuration = duration
    }

    fun getProgress(): Int {
        return mProgress
    }

    /**
     * Example: with the range 0..100, 130 is clamped to 100. A value equal to the current progress
     * returns at once, with no animation and no callback.
     */
    fun setProgress(value: Int) {
        var percent = value
        if (percent < mMin) percent = mMin
        if (percent > mMax) percent = mMax
        if (mProgress == percent) return
        val oldProgress = mProgress
        mProgress = percent
        doRefreshProgress(oldProgress)
    }

    /**
     * The animation is stopped first, so its update listener cannot overwrite the value set here.
     * The listener is then told synchronously, with isUser false.
     */
    fun setProgressNoAnimal(value: Int) {
        var percent = value
        stopRefreshProgress()
        if (percent < mMin) percent = mMin
        if (percent > mMax) percent = mMax
        if (mProgress == percent) return
        mProgress = percent
        setPercentStr(percent, false)
        computeProgressRect(mProgress)
        invalidate()
        mOnProgressChangeListener?.onProgressChanged(this, mProgress, false)
    }

    /**
     * The last value produced by touch. It moves the drawing and the label but never mProgress,
     * and it is what onStopTrackingTouch receives.
     */
    private var ctrProgress: Int = 0

    /**
     * The leaf edge is maxLen/(mMax−mMin)·progress + minProgress, so progress 0 still leaves a
     * leaf minProgress long. Example in double mode with width 988, midline 494 and minProgress
     * 83: maxLen is 411, and progress 50 gives an edge at 288.5.
     */
    private fun computeProgressRect(progress: Int) {
        val maxLen: Float = if (isHorizon) {
            if (!isDouble) {
                mWidth - minProgress
            } else {
                middleLine - minProgress
            }
        } else {
            mHeight - minProgress
        }
        var progressH: Float = (maxLen / (mMax - mMin)) * progress + minProgress
        // At progress mMax in double mode, the formula lands exactly on middleLine; this cap keeps
        // any larger value there.
        if (isDouble && progressH > middleLine) {
            // in double mode the left leaf stops at the middle line
            progressH = middleLine.toFloat()
        }

        if (isHorizon) {
            if (leftRect != null) {
                leftRect!!.set(0f + lrMargin, rodTopHeight, progressH, mHeight - rodBottomHeight)

                if (leftPath != null) {
                    leftPath!!.reset()
                    // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
                    // two bottom corners are rounded, by radius.
                    val array1 = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    leftPath!!.addRoundRect(leftRect!!, array1, Path.Direction.CCW)
                }
            }
        } else {
            if (topRect != null) {
                // The vertical leaf spans the width between the side margins and grows down from
                // the top rod to progressH.
                topRect!!.set(0f + lrMargin, rodTopHeight, mWidth - lrMargin, progressH)
                if (topPath != null) {
                    topPath!!.reset()
                    val array1 = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    topPath!!.addRoundRect(topRect!!, array1, Path.Direction.CCW)
                }
            }
        }

        if (isDouble) {
            // The right leaf mirrors the left one, moving in from mWidth−minProgress toward the
            // midline. With the same numbers, progress 0 gives 905, 50 gives 699.5 and 100 gives
            // 494, so both leaves meet at the center.
            val rProgress = mWidth - minProgress - ((mWidth - minProgress - middleLine) / (mMax - mMin) * progress)
            val rightVal = if (rProgress < middleLine) middleLine.toFloat() else rProgress
            if (rightRect != null) {
                rightRect!!.set(rightVal, rodTopHeight, mWidth - lrMargin, mHeight - rodBottomHeight)

                if (rightPath != null) {
                    rightPath!!.reset()
                    val array1 = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    rightPath!!.addRoundRect(rightRect!!, array1, Path.Direction.CCW)
                }

            }
        }

        if (isDouble) {
            if (thumbRect != null) {
                // The thumb is centered on the left leaf's edge and, vertically, midway between
                // the two rods.
                thumbRect!!.set((leftRect!!.right - thumbHeightHalf).roundToInt(), ((mHeight - rodTopHeight - rodBottomHeight) / 2 - thumbHeightHalf + rodTopHeight).toInt(), (leftRect!!.right + thumbHeightHalf).roundToInt(), ((mHeight - rodTopHeight - rodBottomHeight) / 2 + thumbHeightHalf + rodTopHeight).toInt())
            }
        } else {
            if (isHorizon) {
                if (thumbRect != null) {
                    // Near the right end, the thumb is shifted left so it ends at the leaf edge.
                    // Example: with thumbHeightHalf 82, width 988 and the edge at 950 (beyond
                    // 906), the thumb spans 786..950 instead of 868..1032.
                    thumbRect!!.set((if (leftRect!!.right > mWidth - thumbHeightHalf) leftRect!!.right - thumbHeightHalf * 2 else leftRect!!.right - thumbHeightHalf).roundToInt(), ((mHeight - rodTopHeight - rodBottomHeight) / 2 - thumbHeightHalf + rodTopHeight).toInt(), (if (leftRect!!.right > mWidth - thumbHeightHalf) leftRect!!.right else leftRect!!.right + thumbHeightHalf).roundToInt(), ((mHeight - rodTopHeight - rodBottomHeight) / 2 + thumbHeightHalf + rodTopHeight).toInt())
                }
            } else {
                if (thumbRect != null) {
                    // The vertical thumb is centered horizontally. Near the bottom, it moves up so
                    // its lower side stays at the leaf edge less the bottom rod height.
                    thumbRect!!.set((mWidth / 2 - thumbHeightHalf).roundToInt(), if (topRect!!.bottom > mHeight - rodTopHeight - thumbHeightHalf - rodBottomHeight) (topRect!!.bottom - rodBottomHeight - thumbHeightHalf * 2).roundToInt() else (topRect!!.bottom - rodBottomHeight - thumbHeightHalf).roundToInt(), (mWidth / 2 + thumbHeightHalf).roundToInt(), if (topRect!!.bottom > mHeight - rodTopHeight - thumbHeightHalf - rodBottomHeight) (topRect!!.bottom - rodBottomHeight).roundToInt() else (topRect!!.bottom - rodBottomHeight + thumbHeightHalf).roundToInt())
                }
            }
        }
    }

    /**
     * Records which half the gesture began in, so a drag cannot cross the midline into the other
     * leaf.
     */
    private var startLeft: Boolean = true
    private var isTouch: Boolean = false
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view returns false, so the touch goes to views beneath it.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The midline is compared with x for a horizontal curtain and with y for a
                // vertical one.
                startLeft = if (isHorizon) event.x < middleLine else event.y < middleLine
                isTouch = true
                mOnProgressChangeListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_MOVE -> {
                Log.e(TAG, "ACTION_MOVE x:${event.x}")
                calculateCtrlProgress(event)
                isMove = true
            }
            // A tap with no move still computes a value, but only when a listener is set; the
            // final ctrProgress goes to onStopTrackingTouch.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mOnProgressChangeListener?.let {
                    if (!isMove) {
                        calculateCtrlProgress(event)
                    }
                    it.onStopTrackingTouch(this, ctrProgress)
                }
                isTouch = false
                isMove = false
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }

    private var isMove = false
    private fun calculateCtrlProgress(event: MotionEvent) {
        val x = event.x
        val y = event.y
        if (isTouch) {
            if (isDouble) {
                // Outside [minProgress, 2·middleLine−minProgress] the value is 0. Inside it, x is
                // pinned to the midline if the drag crosses from its starting half.
                ctrProgress =  if (x >= minProgress && x <= middleLine *2 - minProgress) {
                    val xR = if (startLeft && x > middleLine ) {
                        middleLine.toFloat()
                    } else if (!startLeft && x < middleLine){
                        middleLine.toFloat()
                    } else {
                        x
                    }
                    // Either half maps linearly onto the range. With midline 494 and minProgress
                    // 83, x=288.5 gives (205.5·100)/411 = 50, and the mirrored x=699.5 also gives
                    // 50.
                    if (xR <= middleLine) {
                        ((xR - minProgress) * (mMax - mMin) / (middleLine - minProgress)).toInt()
                    } else {
                        ((middleLine * 2 - xR - minProgress) * (mMax - mMin) / (middleLine - minProgress)).toInt()
                    }
                } else 0
                // The listener gets the value before the clamp below is applied.
                mOnProgressChangeListener?.onProgressChanged(this, ctrProgress, true)
            } else {
                if (isHorizon) {
                    val xT = if (x > mWidth) mWidth else x
                    // Example: with width 988 and minProgress 83, x=535.5 gives 452.5·100/905 =
                    // 50. A point left of minProgress gives a negative value that the clamp below
                    // raises to mMin.
                    ctrProgress = ((xT - minProgress) * (mMax - mMin) / (mWidth - minProgress)).toInt()
                } else {
                    val yT = if (y > mHeight) mHeight else y
                    ctrProgress = ((yT - minProgress) * (mMax - mMin) / (mHeight - minProgress)).toInt()
                }
                mOnProgressChangeListener?.onProgressChanged(this, ctrProgress, true)
            }
        }
        if (ctrProgress < mMin) {
            ctrProgress = mMin
        } else if (ctrProgress > mMax) {
            ctrProgress = mMax
        }
        Log.d(TAG , "ctrProgress: $ctrProgress")
        // Only the drawing and the label follow the touch; mProgress is left unchanged.
        computeProgressRect(ctrProgress)
        setPercentStr(ctrProgress, true)
    }

    /**
     * Nonzero sizes grow by 10 px and zero stays zero. For example, lrMargin 12 insets the
     * background by 22.
     */
    private fun upMargin(m: Float): Float {
        return if (m != 0f) m + 10 else 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding is subtracted here, and the defaults 988×506 are used until the first layout
        // replaces them.
        mWidth = (w - paddingLeft - paddingRight).toFloat()
        mHeight = (h - paddingTop - paddingBottom).toFloat()
        // The midline splits the axis that moves: the width when horizontal, the height when
        // vertical.
        middleLine = if (isHorizon) (mWidth / 2).toInt() else (mHeight / 2).toInt()
        if (isHorizon) {
            // Half the thumb is taken from the drawable's intrinsic size along that axis; without
            // a thumb, the previous value (82 by default) is kept.
            thumbHeightHalf = if (mThumbDrawable != null) mThumbDrawable!!.intrinsicWidth / 2 else thumbHeightHalf
        } else {
            thumbHeightHalf = if (mThumbDrawable != null) mThumbDrawable!!.intrinsicHeight / 2 else thumbHeightHalf
        }
        Log.d(TAG, "thumbHeightHalf:$thumbHeightHalf")
        if (backRect != null) {
            // The background lies between the two rods and is inset from the sides by
            // upMargin(lrMargin).
            backRect!!.set(upMargin(lrMargin), rodTopHeight, mWidth - upMargin(lrMargin), mHeight - rodBottomHeight)
        }
        if (rodTopRect != null) {
            rodTopRect!!.set(0f, 0f, mWidth, upMargin(rodTopHeight))
        }
        if (rodBottomRect != null) {
            rodBottomRect!!.set(0f, mHeight - upMargin(rodBottomHeight), mWidth, mHeight)
        }
        // The leaves are rebuilt against the new size and midline.
        computeProgressRect(mProgress)
    }

    /**
     * The paths are created only once, on the first nonzero color. A color of 0 makes onDraw skip
     * the filled paths. No redraw is requested here.
     */
    fun setProgressColor(color: Int) {
        mProgressColor = color
        if (color != 0 && leftPath == null) {
            leftPath = Path()
            rightPath = Path()
            topPath = Path()
        }
    }

    /**
     * thumbHeightHalf is only re-read from the drawable in onSizeChanged.
     */
    fun setThumb(drawable: Drawable?) {
        mThumbDrawable = drawable
        if (drawable != null && thumbRect == null) {
            thumbRect = Rect()
        }
    }

    /**
     * These setters only store values; they take effect on the next computeProgressRect or
     * onSizeChanged.
     */
    fun setMinProgress(percent: Float) {
        minProgress = percent
    }

    fun setRodTopHeight(height: Float) {
        rodTopHeight = height
    }

    fun setRodBottomHeight(height: Float) {
        rodBottomHeight = height
    }

    fun setLrMargin(margin: Float) {
        lrMargin = margin
    }

    fun setBackRaius(radius: Float) {
        backRadius = radius
    }

    private var isDouble = true

    private fun setDouble(isDouble: Boolean) {
        this.isDouble = isDouble
    }

    private var isHorizon = true

    /**
     * Switching to vertical forces single mode, and switching back does not restore double.
     * middleLine changes only at the next onSizeChanged.
     */
    fun setHorizon(horizontal: Boolean) {
        isHorizon = horizontal
        if (!horizontal) isDouble = false
        computeProgressRect(mProgress)
        invalidate()
    }

    /**
     * The paints receive percentSize and percentColor only in the constructor, so later calls do
     * not restyle the label.
     */
    fun setPercentSize(size: Float) {
        percentSize = size
    }

    fun setPercentColor(color: Int) {
        percentColor = color
    }

    /**
     * With refresh false, the caller is expected to invalidate.
     */
    fun setPercentStr(p: Int, refresh: Boolean) {
        percetStr = String.format("%d", p)
        if (refresh) invalidate()
    }

    /**
     * Brings the label and leaves back in line with mProgress, for example after a drag has shown
     * ctrProgress.
     */
    fun refreshPercent() {
        percetStr = String.format("%d", mProgress)
        computeProgressRect(mProgress)
        invalidate()
    }

    fun setCurtainType(isDouble: Boolean) {
        this.isDouble = isDouble
        computeProgressRect(mProgress)
        // postInvalidate only schedules a redraw and does not redraw immediately.
        postInvalidate()
    }

    private val TAG = CurtainView::class.java.simpleName
    private var mMin = 0
    private var mMax = 100
    private var mDuration = 2500
    private var mProgress = 100

    private var backRadius: Float = 20f
    /**
     * The pixel length of a leaf at progress 0, which is added to every leaf edge and subtracted
     * in touch mapping.
     */
    private var minProgress: Float = 83f
    /**
     * The coordinate where the left and right leaves meet, recomputed in onSizeChanged.
     */
    private var middleLine: Int = 400
    private var mWidth = 988f
    private var mHeight = 506f

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val roundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val percentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSuffixPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The bottom-corner radius of the filled leaf paths; it is independent of backRadius.
     */
    private val radius = 20f
    /**
     * Half the thumb's extent along the moving axis, used to center and bound the thumb.
     */
    private var thumbHeightHalf = 82
    private var rodTopHeight: Float = 0f
    private var rodBottomHeight: Float = 0f
    private var lrMargin: Float = 0f
    /**
     * Zero means no color fill, and the leaf paths are neither created nor drawn.
     */
    private var mProgressColor: Int = 0
    private var mThumbDrawable: Drawable? = null
    private var mRodTopDrawable: Drawable? = null
    private var mRodBottomDrawable: Drawable? = null
    private var mBackDrawable: Drawable? = null
    private var mTopDrawable: Drawable? = null
    private var mLeftProgressDrawable: Drawable? = null
    private var mRightProgressDrawable: Drawable? = null
    private var mTopProgressDrawable: Drawable? = null

    // 顶部横行矩形
    private var rodTopRect: RectF? = null

    /**
     * This is the strip along the bottom edge, sized by upMargin(rodBottomHeight).
     */
    private var rodBottomRect: RectF? = null
    private var topRect: RectF? = null
    private var backRect: RectF? = null
    private var leftRect: RectF? = null
    private var rightRect: RectF? = null
    private var thumbRect: Rect? = null

    private var leftPath: Path? = null
    private var rightPath: Path? = null
    private var topPath: Path? = null

    private var isShowPercentTxt: Boolean = true
    private var percentSize: Float = 20f
    private var percentColor: Int = 0xffffffff.toInt()
    /**
     * The number text shown by the label; mSuffix is drawn right after it.
     */
    private var percetStr = "0"
    private var mSuffix = "%"
    private var mOnProgressChangeListener: OnProgressChangeListener? = null
    /**
     * The most recent progress animation, kept so that it can be cancelled.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * isUser is true for values from touch, and false for animation frames and
     * setProgressNoAnimal. onStopTrackingTouch carries the last touch value, which the view itself
     * does not apply to mProgress.
     */
    interface OnProgressChangeListener {

        fun onProgressChanged(seekBar: CurtainView, progress: Int, isUser: Boolean)

        fun onStartTrackingTouch(seekBar: CurtainView)

        fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int)
    }

}
