/*
 * Declares the member-injection method that Hilt's component implements for ChooseSceneActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChooseSceneActivity.class
)
public interface ChooseSceneActivity_GeneratedInjector {
  void injectChooseSceneActivity(ChooseSceneActivity chooseSceneActivity);
}
