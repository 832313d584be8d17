/*
 * Declares the hook that fills a SceneHomeFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface SceneHomeFragment_GeneratedInjector {
  void injectSceneHomeFragment(SceneHomeFragment sceneHomeFragment);
}
