/*
 * Declares the method Hilt's activity component implements to inject FamilyMessageSettingActivity.
 * InstallIn places it on ActivityComponent, and OriginatingElement links it to that activity.
 */
package com.belravex.module.me.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FamilyMessageSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FamilyMessageSettingActivity_GeneratedInjector {
  void injectFamilyMessageSettingActivity(FamilyMessageSettingActivity familyMessageSettingActivity);
}
