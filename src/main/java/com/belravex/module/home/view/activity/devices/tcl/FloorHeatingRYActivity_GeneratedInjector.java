/*
 * Declares one method that injects dependencies into a FloorHeatingRYActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface FloorHeatingRYActivity_GeneratedInjector {
  void injectFloorHeatingRYActivity(FloorHeatingRYActivity floorHeatingRYActivity);
}
