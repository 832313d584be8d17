/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_ScanDeviceActivity.inject() casts the
 * component to this type and calls its method to inject a ScanDeviceActivity.
 */
package com.belravex.module.home.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScanDeviceActivity_GeneratedInjector {
  void injectScanDeviceActivity(ScanDeviceActivity scanDeviceActivity);
}
