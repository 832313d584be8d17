/*
 * Hilt entry point in the activity component; its one method lets generated code inject the
 * dependencies of a CkTypeChooseActivity instance.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CkTypeChooseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CkTypeChooseActivity_GeneratedInjector {
  void injectCkTypeChooseActivity(CkTypeChooseActivity ckTypeChooseActivity);
}
