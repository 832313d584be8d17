/*
 * Declares the member-injection method that Hilt's component implements to inject
 * DeviceAsbTaskActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeviceAsbTaskActivity.class
)
public interface DeviceAsbTaskActivity_GeneratedInjector {
  void injectDeviceAsbTaskActivity(DeviceAsbTaskActivity deviceAsbTaskActivity);
}
