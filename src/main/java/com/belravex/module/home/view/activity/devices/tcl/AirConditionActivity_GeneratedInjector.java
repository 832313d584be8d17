/*
 * Declares one method that injects dependencies into an AirConditionActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface AirConditionActivity_GeneratedInjector {
  void injectAirConditionActivity(AirConditionActivity airConditionActivity);
}
