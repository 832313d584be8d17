/*
 * Declares one method that injects dependencies into a DeviceLightPanelCWModeFragment instance
 * passed in.
 */
package com.belravex.module.home.view.fragment.light;

public interface DeviceLightPanelCWModeFragment_GeneratedInjector {
  void injectDeviceLightPanelCWModeFragment(
      DeviceLightPanelCWModeFragment deviceLightPanelCWModeFragment);
}
