/*
 * Hilt entry point in the activity component; the component injects CurtainMotorVActivity's fields
 * through its single method.
 */
package com.belravex.module.home.view.activity.devices.curtain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CurtainMotorVActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CurtainMotorVActivity_GeneratedInjector {
  void injectCurtainMotorVActivity(CurtainMotorVActivity curtainMotorVActivity);
}
