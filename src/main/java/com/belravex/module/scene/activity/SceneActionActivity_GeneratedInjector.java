/*
 * Declares the member-injection method that Hilt's component implements for SceneActionActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SceneActionActivity.class
)
public interface SceneActionActivity_GeneratedInjector {
  void injectSceneActionActivity(SceneActionActivity sceneActionActivity);
}
