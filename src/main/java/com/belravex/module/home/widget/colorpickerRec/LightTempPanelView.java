/*
 * Draws a vertical gradient bar with a round pointer and turns the pointer's vertical position
 * into a color and a temperature. The bar runs from hue 211 at the top, through white in the
 * middle, to hue 44 at the bottom. The pointer's y (mLastY) is the state shared by drawing, touch
 * handling and the setters. Touches go through update, which maps y to hue, saturation and a
 * temperature that falls from tempMax at the top to tempMin at the bottom, then notifies the
 * listener and the emitter. setColor and setColorBySart run that mapping backwards, so they only
 * give real positions once onLayout has sized mGradientRect.
 */
package com.belravex.module.home.widget.colorpickerRec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.belravex.module.home.R;
import com.belravex.module.home.util.ResUtilKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LightTempPanelView extends PanelView {
    private final String TAG = "LightTempPanelView";

    /**
     * Static, so every instance shares these three stops; each init writes them from that
     * instance's hsv0..hsv2 before buildShader reads them.
     */
    private static final int[] GRAD_COLORS = new int[3];
    private DropShadowDrawable dropShadowDrawable;
    /**
     * Default temperature range; the top of the bar maps to tempMax and the bottom to tempMin.
     */
    private int tempMax = 1000;
    private int tempMin = 0;
    /**
     * Locale.ROOT keeps '.' as the decimal separator, so transSatFloat can parse the formatted
     * text back with Float.parseFloat on any device locale.
     */
    private DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private ThrottledTouchEventHandler handler = new ThrottledTouchEventHandler(this);

    /**
     * Parcels the selected color and a flag, in that order; the Parcel constructor must read the
     * two ints in the same order writeToParcel writes them.
     */
    private static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        int color;
        boolean isBrightnessGradient;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            color = in.readInt();
            isBrightnessGradient = in.readInt() == 1;
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(color);
            out.writeInt(isBrightnessGradient ? 1 : 0);
        }
    }

    /**
     * Content area inside the padding, in the view's own coordinates; every point-to-color and
     * point-to-temperature conversion is measured against it.
     */
    private RectF mGradientRect = new RectF();
    private Drawable mPointerDrawable;
    private Paint mPaint;
    private Paint mPaintBackground;
    private Shader mShader;
    private float mRadius = 0;
    private OnColorChangedListener mOnColorChangedListener;
    private int mSelectedColor = 0;
    private int mTemp = 0;
    /**
     * Pointer centre in view coordinates; only mLastY affects drawing, since onDrawPointer always
     * centres the pointer horizontally.
     */
    private int mLastX = Integer.MIN_VALUE;
    private int mLastY;
    /**
     * Pointer size after onLayout has scaled it to fit the bar; it can be smaller than the
     * drawable's intrinsic size.
     */
    private int mPointerWidth;
    private int mPointerHeight;
    private boolean mLockPointerInBounds = true;
    private boolean onlyUpdateOnTouchEventUp;
    private ColorObservableEmitter emitter = new ColorObservableEmitter();

    /**
     * The three gradient stops (top, middle, bottom); pointToHue, pointToSaturation and
     * saturationToPoint all read their hue and saturation.
     */
    float[] hsv0 = new float[]{211f, 0.64f, 1f};
    float[] hsv1 = new float[]{0f, 0f, 1f};
    float[] hsv2 = new float[]{44f, 0.65f, 1f};
    /**
     * Scratch HSV for the current selection; value is always forced to 1 before conversion.
     */
    private float[] mHSV = new float[]{1f, 1f, 1f};

    public LightTempPanelView(Context context) {
        this(context, null);
    }

    public LightTempPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightTempPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context c, AttributeSet attrs, int defStyleAttr) {
        setClickable(true);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground.setColor(0xFFFFFFFF);
        // The stops are converted at full value, matching the value 1 that update and the setters
        // use for the selected color.
        GRAD_COLORS[0] = Color.HSVToColor(hsv0);
        GRAD_COLORS[1] = Color.HSVToColor(hsv1);
        GRAD_COLORS[2] = Color.HSVToColor(hsv2);
        setLayerType(View.LAYER_TYPE_SOFTWARE, isInEditMode() ? null : mPaint);

        // shadowColor already holds WHITE here, because field initializers run before the
        // constructor body, so WHITE is the default when the attribute is absent.
        TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.ColorTempPickerViewRec);
        shadowColor = ta.getColor(R.styleable.ColorTempPickerViewRec_rec_shadowColor, shadowColor);
        mLockPointerInBounds =
                ta.getBoolean(R.styleable.ColorTempPickerViewRec_rec_lockPointer, mLockPointerInBounds);
        onlyUpdateOnTouchEventUp =
                ta.getBoolean(R.styleable.ColorPickerView_onlyUpdateOnTouchEventUp, false);
        ta.recycle();

    }

    private int shadowColor = Color.WHITE;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no pointer drawable the preferred size is 0, so AT_MOST or UNSPECIFIED specs
        // measure the view as zero-sized.
        int prefferedWidth = 0;
        int prefferedHeight = 0;
        if (mPointerDrawable != null) {
            prefferedHeight = this.mPointerDrawable.getIntrinsicHeight();
            prefferedWidth = this.mPointerDrawable.getIntrinsicWidth();
        }
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else if (wMode == MeasureSpec.AT_MOST) {
            width = Math.min(prefferedWidth, wSize);
        } else {
            width = prefferedWidth;
        }
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else if (hMode == MeasureSpec.AT_MOST) {
            height = Math.min(prefferedHeight, hSize);
        } else {
            height = prefferedHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // mShader is only built after the first changed layout, so neither bar layer is drawn
        // before that. The white rounded rect goes under the gradient layer.
        if (mShader != null) {
            c.drawRoundRect(mGradientRect, mRadius, mRadius, mPaintBackground);
            c.drawRoundRect(mGradientRect, mRadius, mRadius, mPaint);
        }
        onDrawPointer(c);
    }

    private void onDrawPointer(Canvas c) {
        // The pointer is drawn at the horizontal centre of the view, not at the touch x.
        int centerX = getWidth() >> 1;
        int pointerX;
        int pointerY;
        int halfPointerWidth;
        int halfPointerHeight;
        if (mPointerDrawable != null) {
            halfPointerWidth = (mPointerWidth >> 1);
            halfPointerHeight = (mPointerHeight >> 1);
            pointerX = centerX - halfPointerWidth;
            pointerY = mLastY - halfPointerHeight;
            // Locked: the whole pointer stays inside the bar. Unlocked: it may overhang each edge
            // by half its size.
            if (mLockPointerInBounds) {
                pointerX =
                        (int)
                                Math.max(
                                        mGradientRect.left, Math.min(pointerX, mGradientRect.right - mPointerWidth));
                pointerY =
                        (int)
                                Math.max(
                                        mGradientRect.top, Math.min(pointerY, mGradientRect.bottom - mPointerHeight));
            } else {
                pointerX =
                        (int)
                                Math.max(
                                        mGradientRect.left - halfPointerWidth,
                                        Math.min(pointerX, mGradientRect.right - halfPointerWidth));
                pointerY =
                        (int)
                                Math.max(
                                        mGradientRect.top - halfPointerWidth,
                                        Math.min(pointerY, mGradientRect.bottom - halfPointerHeight));
            }
            // The pointer's bounds start at (0,0), so the canvas is moved to the pointer's corner
            // and moved back afterwards so later drawing isn't offset.
            c.translate(pointerX, pointerY);
            if (dropShadowDrawable != null) {
                dropShadowDrawable.setContentBounds(mPointerDrawable.getBounds());
                dropShadowDrawable.draw(c);
            }
            mPointerDrawable.draw(c);
            c.translate(-pointerX, -pointerY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mGradientRect.set(
                getPaddingLeft(),
                getPaddingTop(),
                right - left - getPaddingRight(),
                bottom - top - getPaddingBottom());

        // The gradient endpoints depend on mGradientRect, so the shader is rebuilt only when the
        // layout changed.
        if (changed) {
            buildShader();
        }

        if (mPointerDrawable != null) {
            int height = (int) mGradientRect.height();
            int pointerHeight =
                    mPointerDrawable.getIntrinsicHeight();
            int pointerWidth = mPointerDrawable.getIntrinsicWidth();
            //指针高于渐变条时按比例缩小
            if (height < pointerHeight) {
                // Example: a 40px-tall bar with a 60x60 pointer gives ratio 0.667, so the pointer
                // becomes 40x40, keeping its aspect ratio.
                float ratio = ((float) height) / pointerHeight;
                pointerHeight = height;
                pointerWidth = (int) (ratio * pointerWidth);
            }
            mPointerWidth = pointerWidth;
            mPointerHeight = pointerHeight;
            mPointerDrawable.setBounds(0, 0, mPointerWidth, mPointerHeight);
            // Layout rewrites mLastY from mHSV through saturationToPoint, so a layout pass moves
            // the pointer to the position its current color maps to.
            updatePointerPosition();
        }
    }

    private void buildShader() {
        // Vertical gradient from the top to the bottom of the bar; CLAMP holds the end colors
        // beyond the rect.
        mShader = new LinearGradient(mGradientRect.left, mGradientRect.top,
                mGradientRect.left, mGradientRect.bottom, GRAD_COLORS, null, Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);
    }

    public void setRadius(float radius) {
        // Compared as ints, so a change smaller than a whole pixel (e.g. 4.2 to 4.7) is ignored
        // and no redraw happens.
        if ((int) radius != (int) this.mRadius) {
            this.mRadius = radius;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When touch is disabled the event gets the default View handling and no color is picked.
        if (!mEnableTouch) {
            return super.onTouchEvent(motionEvent);
        }

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from intercepting the drag while the pointer is moved.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                update(motionEvent);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves go to the throttled handler and are consumed here without reaching
                // super.onTouchEvent.
                handler.onTouchEvent(motionEvent);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel still runs update with the last position; the parent is released just
                // as on an up.
                update(motionEvent);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Example: bar from top 0 to bottom 200 with a 60px pointer (half 30). A touch at y 100 stays
     * in the [30,170] clamp. That is the exact middle, so hue 0 and saturation 0 give white, and
     * temp = 1000 - (1000/140)*70 = 500. A touch at y 30 gives hue 211, saturation 0.64/100*70 =
     * 0.448 and temp 1000.
     */
    public void update(MotionEvent event) {
        int halfPointerHeight = mPointerHeight >> 1;
        mLastX = (int) event.getX(); //触摸点的X
        mLastY = ((int) event.getY()); //Y
        float y =
                ((int) Math.max(mGradientRect.top + halfPointerHeight, Math.min(mLastY, mGradientRect.bottom - halfPointerHeight)));

        float hueFloat = pointToHue(y);
        float satFloat = pointToSaturation(y);
        mHSV[0] = hueFloat;
        mHSV[1] = satFloat;
        mHSV[2] = 1f;
        int color = Color.HSVToColor(mHSV);
        mSelectedColor = color;
        // The listener is notified on every update, while the emitter below may only hear about
        // the final touch-up.
        dispatchColorChanged(mSelectedColor);
        // getDrawable builds a new instance each time, so setPointerDrawable always accepts it and
        // requests a layout.
        setPointerDrawable(getDrawable(mSelectedColor));

        // Only ACTION_UP counts here, so a cancel never emits when onlyUpdateOnTouchEventUp is
        // set.
        boolean isTr = event.getActionMasked() == MotionEvent.ACTION_UP;

        if (!onlyUpdateOnTouchEventUp || (onlyUpdateOnTouchEventUp) && isTr) {//只在最后触发修改颜色
            // (tempMax - tempMin) is divided by a float span, so the step is fractional (1000/140
            // ≈ 7.14 per pixel in the example). The result is then clamped into [tempMin,
            // tempMax].
            int temp = (int) (tempMax - ((tempMax - tempMin) / (mGradientRect.bottom - mGradientRect.top - halfPointerHeight * 2)) * (y - mGradientRect.top - halfPointerHeight));
            emitter.onTempAndColor(Math.min(tempMax, Math.max(tempMin, temp)), mSelectedColor, true, true);
        }
        invalidate();
    }

    protected void dispatchColorChanged(int color) {
        if (mOnColorChangedListener != null) {
            mOnColorChangedListener.onColorChanged(this, color);
        }
    }

    private boolean mEnableTouch = true;

    @Override
    public void setEnableTouch(boolean enableTouch) {
        mEnableTouch = enableTouch;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    @Override
    public void setColorBySart(int sart) {
        int halfPointerHeight = mPointerHeight >> 1;
        float y = mGradientRect.top + (halfPointerHeight) + (((tempMax - sart) * (mGradientRect.bottom - mGradientRect.top - halfPointerHeight * 2)) / (tempMax - tempMin));

        mHSV[0] = pointToHue(y);
        mHSV[1] = pointToSaturation(y);
        mHSV[2] = 1f;

        mTemp = sart;
        mSelectedColor = Color.HSVToColor(mHSV);
        // The pointer is placed from the recomputed mHSV. callback false is passed to the emitter,
        // and the listener is still notified.
        setColor(true, false);
        Log.d(TAG, "setColorBySart mSelectedColor=" + mSelectedColor + " mTemp=" + mTemp + " mHsv=" + ResUtilKt.toJsonStr(mHSV));
    }

    /**
     * Works backwards from a color: its saturation is rounded, turned into a y, and the hue is
     * then snapped to the stop for that side of the bar. The y is not clamped to the pointer
     * margins, but the temperature is clamped to the range.
     */
    public void setColor(int color, boolean callback) {
        int halfPointerHeight = mPointerHeight >> 1;
        Color.colorToHSV(color, mHSV);
        mHSV[1] = transSatFloat(mHSV[1]);
        int y = saturationToPoint(mHSV[0], mHSV[1]);
        mHSV[0] = pointToHue(y);
        mSelectedColor = color;

        mTemp = Math.min(tempMax, Math.max(tempMin, (int) (tempMax - ((tempMax - tempMin) / (mGradientRect.bottom - mGradientRect.top - halfPointerHeight * 2)) * (y - mGradientRect.top - halfPointerHeight))));
        Log.d(TAG, "setColor mSelectedColor=" + mSelectedColor + " mTemp=" + mTemp + " mHsv=" + ResUtilKt.toJsonStr(mHSV));
        setColor(true, callback);
    }

    protected void setColor(boolean update, boolean callback)
    {
        if(update){
            updatePointerPosition();
        }
        setPointerDrawable(getDrawable(mSelectedColor));
        invalidate();
        emitter.onTempAndColor(mTemp, mSelectedColor, callback, true);
        dispatchColorChanged(mSelectedColor);
    }

    /**
     * A 60x60 oval filled with the color and a 3px white outline; that intrinsic size drives
     * onMeasure and the scaling in onLayout.
     */
    private Drawable getDrawable(int mSelectedColor) {
        GradientDrawable mDrawable = new GradientDrawable();
        mDrawable.setColor(mSelectedColor);
        mDrawable.setSize(60, 60);
        mDrawable.setStroke(3, Color.WHITE);
        mDrawable.setShape(GradientDrawable.OVAL);
        return mDrawable;
    }

    /**
     * Returns the color at full value without altering the caller's array: the value is swapped to
     * 1 for the conversion and then restored.
     */
    private int getColorForGradient(float[] baseHsv) {
        if (((int) baseHsv[2]) != 1) {
            float value = baseHsv[2];
            baseHsv[2] = 1f;
            int color = Color.HSVToColor(baseHsv);
            baseHsv[2] = value;
            return color;
        }
        return Color.HSVToColor(baseHsv);
    }

    private void updatePointerPosition() {
        // Before layout the rect is empty and every computed point would collapse, so the previous
        // position is kept.
        if (mGradientRect.width() == 0 || mGradientRect.height() == 0) {
            return;
        }

        mLastX = (hueToPoint(mHSV[0])); //设置指针的x值
        mLastY = (saturationToPoint(mHSV[0], mHSV[1])); //设置指针的Y值
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mOnColorChangedListener = listener;
    }

    private float pointToHue(float pointHue) {
        // Exactly the middle gives hsv1's hue, points above it give hsv0's hue and points below
        // give hsv2's hue; there is no blending between stops.
        float v = mGradientRect.top + (mGradientRect.bottom - mGradientRect.top) / 2f;
        if (pointHue > v) {
            return hsv2[0]; //44
        } else if (pointHue == v) {
            return hsv1[0];
        } else {
            return hsv0[0];
        }
    }

    private int hueToPoint(float hue) {
        // Always the vertical centre of the bar; the hue argument does not affect the result.
        return (int) ((mGradientRect.bottom - mGradientRect.top) / 2f + mGradientRect.top);
    }

    private float pointToSaturation(float point) {
        // Saturation grows linearly from 0 at the centre to the stop's saturation at the bar edge
        // (v is half the bar height). It is rounded through transSatFloat.
        float v = (mGradientRect.bottom - mGradientRect.top) / 2f;
        float v1 = mGradientRect.top + v;
        if (point > v1) { //大于中间值
            return transSatFloat(hsv2[1] / v * (point - v1));
        } else if (point == v1) {//等于中间值
            return transSatFloat(hsv1[1]);
        } else {//小于中间值
            return transSatFloat(hsv0[1] / v * (v1 - point));
        }
    }

    private float transSatFloat(float p) {
        // Rounds to three decimals via text; "#.000" gives strings such as ".448", which
        // Float.parseFloat accepts.
        return Float.parseFloat(df.format(p));
    }

    private int saturationToPoint(float hue, float saturation) {
        int size = (int) (mGradientRect.bottom - mGradientRect.top);
        float v = size / 2f;
        float v1 = mGradientRect.top + v;
        // Hues within 2 degrees of hsv0's hue map above the centre, and exactly hsv1's hue maps to
        // the centre; every other hue, including ones near neither stop, maps below. Example: hue
        // 211 with saturation 0.448 on the 200px bar gives y = 100 - 0.448*100/0.64 = 30.
        if (Math.abs(hue - hsv0[0]) < 2f) {
            return (int) (v1 - saturation * v / hsv0[1]);
        } else if (hue == hsv1[0]) {
            return (int) v1;
        } else {
            return (int) (v1 + saturation * v / hsv2[1]);
        }
    }

    /**
     * Returns 1 at the top edge and decreases by 1 per rect width of distance; example: width 50
     * and a point 25px below the top gives 0.5.
     */
    private float pointToValueBrightness(float point) {
        float v = point - mGradientRect.top;
        float widthPoint = 1f / mGradientRect.width();
        float v1 = widthPoint * v;
        return 1 - v1;
    }

    public void setPointerDrawable(Drawable mPointerDrawable) {
        // Identity check only, so passing the same instance again causes no layout. A shadow is
        // created only when a non-white shadow color was configured, with a radius of half the
        // pointer's intrinsic width.
        if (this.mPointerDrawable != mPointerDrawable) {
            this.mPointerDrawable = mPointerDrawable;
            if (shadowColor != Color.WHITE) {
                dropShadowDrawable = new DropShadowDrawable(shadowColor, mPointerDrawable.getIntrinsicWidth() >> 1);
            }
            requestLayout();
        }
    }

    /**
     * Drops the paints and, if the pointer is bitmap-backed, recycles its bitmap. Pointers from
     * getDrawable are GradientDrawables, so only a BitmapDrawable given to setPointerDrawable is
     * affected.
     */
    public void recycle() {
        mPaint = null;
        mPaintBackground = null;
        if (mPointerDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) this.mPointerDrawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public void setLockPointerInBounds(boolean lock) {
        if (lock != mLockPointerInBounds) {
            mLockPointerInBounds = lock;
            invalidate();
        }
    }

    /**
     * Only stores the bounds; the pointer and the current temperature are not recomputed until the
     * next update or setter call.
     */
    void setTempRange(int minTemp, int maxTemp) {
        if (minTemp != tempMin) {
            tempMin = minTemp;
        }
        if (maxTemp != tempMax) {
            tempMax = maxTemp;
        }
    }

    public void setOnlyUpdateOnTouchEventUp(boolean only) {
        onlyUpdateOnTouchEventUp = only;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Only the color is saved; isBrightnessGradient keeps its default false.
        ss.color = mSelectedColor;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Restoring recomputes the temperature and pointer from the saved color and notifies the
        // emitter with callback set to true.
        setColor(ss.color, true);
    }

    @Override
    public void subscribe(ColorTempObserver observer) {
        emitter.subscribe(observer);
    }

    @Override
    public void unsubscribe(ColorTempObserver observer) {
        emitter.unsubscribe(observer);
    }

    @Override
    public int getColor() {
        // These getters delegate to the emitter instead of reading mSelectedColor or mTemp.
        return emitter.getColor();
    }

    @Override
    public int getTemp() {
        return emitter.getTemp();
    }

    @Override
    public float[] getHsv() {
        return emitter.getHsv();
    }
}
