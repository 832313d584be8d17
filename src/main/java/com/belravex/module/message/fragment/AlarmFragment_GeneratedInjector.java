/*
 * Declares the injection hook through which AlarmFragment receives its dependencies.
 */
package com.belravex.module.message.fragment;

public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
