/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_CKActivity.inject() casts the component
 * to this interface and calls its method to inject a CKActivity.
 */
package com.belravex.module.home.view.activity.devices.ck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CKActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CKActivity_GeneratedInjector {
  void injectCKActivity(CKActivity cKActivity);
}
