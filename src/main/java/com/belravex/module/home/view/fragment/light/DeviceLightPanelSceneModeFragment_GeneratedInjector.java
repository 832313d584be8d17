/*
 * Declares one method that injects dependencies into a DeviceLightPanelSceneModeFragment instance
 * passed in.
 */
package com.belravex.module.home.view.fragment.light;

public interface DeviceLightPanelSceneModeFragment_GeneratedInjector {
  void injectDeviceLightPanelSceneModeFragment(
      DeviceLightPanelSceneModeFragment deviceLightPanelSceneModeFragment);
}
