package com.belravex.module.home.view.activity.devices.setting

import com.belravex.module.home.adapter.HomeOTARecyclerViewAdapter

/*
Creates the OTA list adapter for DeviceOTActivity with its default settings.
 */
internal object DeviceOTActivityMAdapterClosure2 : () -> HomeOTARecyclerViewAdapter {
  override fun invoke(): HomeOTARecyclerViewAdapter = HomeOTARecyclerViewAdapter()
}
