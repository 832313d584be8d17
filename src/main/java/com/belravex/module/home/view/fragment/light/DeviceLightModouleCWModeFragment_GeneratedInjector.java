/*
 * Declares one method that injects dependencies into a DeviceLightModouleCWModeFragment instance
 * passed in.
 */
package com.belravex.module.home.view.fragment.light;

public interface DeviceLightModouleCWModeFragment_GeneratedInjector {
  void injectDeviceLightModouleCWModeFragment(
      DeviceLightModouleCWModeFragment deviceLightModouleCWModeFragment);
}
