/*
 * Declares the member-injection method that Hilt's component implements for CreateSceneActivity.
 */
package com.belravex.module.scene.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateSceneActivity.class
)
public interface CreateSceneActivity_GeneratedInjector {
  void injectCreateSceneActivity(CreateSceneActivity createSceneActivity);
}
