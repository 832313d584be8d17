/*
 * Declares one method that injects dependencies into a DeviceLightModouleSceneModeFragment
 * instance passed to it.
 */
package com.belravex.module.home.view.fragment.light;

public interface DeviceLightModouleSceneModeFragment_GeneratedInjector {
  void injectDeviceLightModouleSceneModeFragment(
      DeviceLightModouleSceneModeFragment deviceLightModouleSceneModeFragment);
}
