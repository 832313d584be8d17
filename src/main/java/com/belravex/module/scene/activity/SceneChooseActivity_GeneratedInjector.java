/*
 * Declares the member-injection method that Hilt's component implements for SceneChooseActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SceneChooseActivity.class
)
public interface SceneChooseActivity_GeneratedInjector {
  void injectSceneChooseActivity(SceneChooseActivity sceneChooseActivity);
}
