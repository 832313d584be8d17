/*
 * Declares the member-injection method that Hilt's component implements for DeviceTaskActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeviceTaskActivity.class
)
public interface DeviceTaskActivity_GeneratedInjector {
  void injectDeviceTaskActivity(DeviceTaskActivity deviceTaskActivity);
}
