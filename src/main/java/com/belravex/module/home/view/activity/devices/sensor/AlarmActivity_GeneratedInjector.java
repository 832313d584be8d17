/*
 * Hilt entry point in the activity component; its one method lets generated code inject the
 * dependencies of an AlarmActivity instance.
 */
package com.belravex.module.home.view.activity.devices.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
