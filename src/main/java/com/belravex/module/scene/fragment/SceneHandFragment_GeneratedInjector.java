/*
 * Declares the hook that fills a SceneHandFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface SceneHandFragment_GeneratedInjector {
  void injectSceneHandFragment(SceneHandFragment sceneHandFragment);
}
