/*
 * Declares the hook that fills a SceneAutoFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface SceneAutoFragment_GeneratedInjector {
  void injectSceneAutoFragment(SceneAutoFragment sceneAutoFragment);
}
