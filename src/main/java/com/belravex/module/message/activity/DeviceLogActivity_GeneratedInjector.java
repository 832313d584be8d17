package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a DeviceLogActivity instance.
 */
public interface DeviceLogActivity_GeneratedInjector {
  void injectDeviceLogActivity(DeviceLogActivity deviceLogActivity);
}
