package com.belravex.module.home.util

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belravex.module.home.R

/** The title of a tab whose custom view is R.layout.home_tab_item. */
fun TabLayout.Tab.getTextView(): TextView? = customView?.findViewById(R.id.tab_textview)
