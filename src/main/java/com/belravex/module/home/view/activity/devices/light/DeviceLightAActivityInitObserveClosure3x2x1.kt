package com.belravex.module.home.view.activity.devices.light

import androidx.recyclerview.widget.GridLayoutManager

// Every item takes an equal share of the 12-column grid
class DeviceLightAActivityInitObserveClosure3x2x1 internal constructor(private val count: Int) :
  GridLayoutManager.SpanSizeLookup() {

  override fun getSpanSize(position: Int): Int {
    return 12 / count
  }
}
