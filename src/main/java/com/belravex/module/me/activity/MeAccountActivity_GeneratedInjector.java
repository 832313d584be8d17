/*
 * Declares the entry point Hilt's activity component uses to inject MeAccountActivity, installed
 * in ActivityComponent and linked by OriginatingElement.
 */
package com.belravex.module.me.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeAccountActivity_GeneratedInjector {
  void injectMeAccountActivity(MeAccountActivity meAccountActivity);
}
