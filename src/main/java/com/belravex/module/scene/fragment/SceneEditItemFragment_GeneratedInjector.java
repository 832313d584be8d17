/*
 * Declares the hook that fills a SceneEditItemFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface SceneEditItemFragment_GeneratedInjector {
  void injectSceneEditItemFragment(SceneEditItemFragment sceneEditItemFragment);
}
