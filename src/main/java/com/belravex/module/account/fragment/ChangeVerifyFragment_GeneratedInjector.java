/*
 * Declares the one method through which a ChangeVerifyFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface ChangeVerifyFragment_GeneratedInjector {
  void injectChangeVerifyFragment(ChangeVerifyFragment changeVerifyFragment);
}
