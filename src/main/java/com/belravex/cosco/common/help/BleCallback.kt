/*
 * Callback contract for a Bluetooth scanner: scan start and stop notices, each device found, and
 * changes to the bonded device list.
 */
package com.belravex.cosco.common.help

import android.bluetooth.BluetoothDevice

/**
 * 描述 : 蓝牙回调
 */
interface BleCallback {
    // 扫描回调
    fun addDevice(device: BluetoothDevice)
    fun startScan()
    fun stopScan()
    // 已配对设备改变
    fun changeBondDevice(list:List<BluetoothDevice>)
    // 刷新已配对设备
    fun refreshBondedDevices(devices:List<BluetoothDevice>)
}
