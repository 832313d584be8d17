/*
 * Declares one method that injects dependencies into a DeviceCompSwitchSceneFragment instance
 * passed in.
 */
package com.belravex.module.home.view.fragment.scene_sw;

public interface DeviceCompSwitchSceneFragment_GeneratedInjector {
  void injectDeviceCompSwitchSceneFragment(
      DeviceCompSwitchSceneFragment deviceCompSwitchSceneFragment);
}
