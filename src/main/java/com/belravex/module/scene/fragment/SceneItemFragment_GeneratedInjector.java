/*
 * Declares the hook that fills a SceneItemFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface SceneItemFragment_GeneratedInjector {
  void injectSceneItemFragment(SceneItemFragment sceneItemFragment);
}
