/*
 * Declares one method that injects dependencies into a THActivity instance.
 */
package com.belravex.module.home.view.activity.devices.th;

public interface THActivity_GeneratedInjector {
  void injectTHActivity(THActivity thActivity);
}
