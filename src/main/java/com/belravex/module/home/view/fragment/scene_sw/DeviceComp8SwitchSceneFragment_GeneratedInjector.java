/*
 * Declares one method that injects dependencies into a DeviceComp8SwitchSceneFragment instance
 * passed in.
 */
package com.belravex.module.home.view.fragment.scene_sw;

public interface DeviceComp8SwitchSceneFragment_GeneratedInjector {
  void injectDeviceComp8SwitchSceneFragment(
      DeviceComp8SwitchSceneFragment deviceComp8SwitchSceneFragment);
}
