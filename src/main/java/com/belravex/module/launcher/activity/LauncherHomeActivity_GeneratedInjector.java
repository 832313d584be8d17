/*
 * A Hilt entry point installed in the activity component; its one method injects the dependencies
 * of a LauncherHomeActivity, and OriginatingElement ties it to that activity.
 */
package com.belravex.module.launcher.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LauncherHomeActivity_GeneratedInjector {
  void injectLauncherHomeActivity(LauncherHomeActivity launcherHomeActivity);
}
