/*
 * Declares the member-injection method that Hilt's component implements for SceneEditActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SceneEditActivity.class
)
public interface SceneEditActivity_GeneratedInjector {
  void injectSceneEditActivity(SceneEditActivity sceneEditActivity);
}
