/*
 * Declares the hook that fills a ControlDeviceFragment's injected members.
 */
package com.belravex.module.scene.fragment;

public interface ControlDeviceFragment_GeneratedInjector {
  void injectControlDeviceFragment(ControlDeviceFragment controlDeviceFragment);
}
