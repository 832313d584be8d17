/*
 * Declares one method that injects dependencies into an AirConditionRYActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface AirConditionRYActivity_GeneratedInjector {
  void injectAirConditionRYActivity(AirConditionRYActivity airConditionRYActivity);
}
