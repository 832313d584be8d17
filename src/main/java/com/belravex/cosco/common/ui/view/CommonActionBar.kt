/*
 * Custom action bar where every constructor inflates the bar layout into this LinearLayout. The
 * set methods then reveal and fill the left button, title, second title and right icon as needed.
 * The binding is built in init, so it exists as soon as any constructor returns and callers can
 * use it right away.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.R
import com.belravex.cosco.common.databinding.CommonActionbarBinding

/**
 * 通用ActionBar，包含左右以及中间区域的直接设置
 */
class CommonActionBar : LinearLayout {
    lateinit var actionBinding: CommonActionbarBinding
        private set

    constructor(context: Context?) : super(context) { init() }
    constructor(context: Context?, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) { init() }

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) { init() }

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes
    ) { init() }

    private fun init(){
        actionBinding = CommonActionbarBinding.inflate(LayoutInflater.from(context),this, true)
    }

    /**
     * Shows the left button as an icon only and clears its text. With no arguments it shows the
     * back icon, and a null listener leaves it with no click handler.
     */
    fun setLeftContent(iconDrawableRes: Int = R.mipmap.navigationbar_icon_back,onClickListener: View.OnClickListener? = null){
        actionBinding.actionLeft.setVisible(true)
        actionBinding.actionLeft.text = ""
        val drawable = ContextCompat.getDrawable(context, iconDrawableRes)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here, and without bounds the icon would not appear.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        actionBinding.actionLeft.setCompoundDrawables(drawable,null,null,null)
        actionBinding.actionLeft.setOnClickListener(onClickListener)
    }

    fun setTitleContent(title: String){
        setTitleContent(title,R.color.common_black)
    }

    /**
     * titleColor is a color resource id that ContextCompat.getColor resolves, not an ARGB value,
     * and the one-argument overload passes common_black.
     */
    fun setTitleContent(title: String,titleColor: Int){
        actionBinding.actionTitle.setVisible(true)
        actionBinding.actionTitle.text = title
        actionBinding.actionTitle.setTextColor(ContextCompat.getColor(context,titleColor))
    }

    fun setTitleSecondContent(title: String){
        setTitleSecondContent(title,R.color.common_black)
    }

    fun setTitleSecondContent(title: String,contentColor : Int){
        actionBinding.actionTitleSecond.setVisible(true)
        actionBinding.actionTitleSecond.text = title
        actionBinding.actionTitleSecond.setTextColor(ContextCompat.getColor(context,contentColor))

    }


    /**
     * Unlike the left side, this is an image view, and the default of 0 passes no icon resource.
     */
    fun setRightContent(iconDrawableRes: Int = 0, onClickListener: View.OnClickListener? = null){
        actionBinding.actionRight.setVisible(true)
        actionBinding.actionRight.setImageResource(iconDrawableRes)
        actionBinding.actionRight.setOnClickListener(onClickListener)
    }
}
