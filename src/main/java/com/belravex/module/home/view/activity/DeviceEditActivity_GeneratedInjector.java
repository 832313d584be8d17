/*
 * Declares the member-injection entry point for DeviceEditActivity. It is installed in the
 * activity component, so that component can fill the activity's injected fields.
 */
package com.belravex.module.home.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceEditActivity_GeneratedInjector {
  void injectDeviceEditActivity(DeviceEditActivity deviceEditActivity);
}
