/*
 * Declares the member-injection method that Hilt's component implements for DelayTimeActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DelayTimeActivity.class
)
public interface DelayTimeActivity_GeneratedInjector {
  void injectDelayTimeActivity(DelayTimeActivity delayTimeActivity);
}
