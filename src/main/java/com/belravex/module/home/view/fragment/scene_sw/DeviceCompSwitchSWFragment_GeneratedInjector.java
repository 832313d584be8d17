/*
 * Declares one method that injects dependencies into a DeviceCompSwitchSWFragment instance.
 */
package com.belravex.module.home.view.fragment.scene_sw;

public interface DeviceCompSwitchSWFragment_GeneratedInjector {
  void injectDeviceCompSwitchSWFragment(DeviceCompSwitchSWFragment deviceCompSwitchSWFragment);
}
