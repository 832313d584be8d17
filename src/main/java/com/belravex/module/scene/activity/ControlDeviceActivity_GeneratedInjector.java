/*
 * Declares the member-injection method that Hilt's component implements to inject
 * ControlDeviceActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ControlDeviceActivity.class
)
public interface ControlDeviceActivity_GeneratedInjector {
  void injectControlDeviceActivity(ControlDeviceActivity controlDeviceActivity);
}
