/*
 * A Hilt entry point installed in the activity component; its one method injects the dependencies
 * of a LauncherLeadActivity, and OriginatingElement ties it to that activity.
 */
package com.belravex.module.launcher.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherLeadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LauncherLeadActivity_GeneratedInjector {
  void injectLauncherLeadActivity(LauncherLeadActivity launcherLeadActivity);
}
