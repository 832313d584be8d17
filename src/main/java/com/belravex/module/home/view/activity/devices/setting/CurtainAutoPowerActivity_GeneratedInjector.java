/*
 * Hilt entry point installed in the activity component; its one method lets generated code inject
 * the dependencies of a CurtainAutoPowerActivity instance.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CurtainAutoPowerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CurtainAutoPowerActivity_GeneratedInjector {
  void injectCurtainAutoPowerActivity(CurtainAutoPowerActivity curtainAutoPowerActivity);
}
