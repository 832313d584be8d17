/*
 * Declares one method that injects dependencies into a DeviceComp8SwitchSWFragment instance.
 */
package com.belravex.module.home.view.fragment.scene_sw;

public interface DeviceComp8SwitchSWFragment_GeneratedInjector {
  void injectDeviceComp8SwitchSWFragment(
      DeviceComp8SwitchSWFragment deviceComp8SwitchSWFragment);
}
