/*
 * Declares the member-injection method that Hilt's component implements for SceneListActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SceneListActivity.class
)
public interface SceneListActivity_GeneratedInjector {
  void injectSceneListActivity(SceneListActivity sceneListActivity);
}
