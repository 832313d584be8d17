/*
 * Declares the one method through which a LoginNewPasswordFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface LoginNewPasswordFragment_GeneratedInjector {
  void injectLoginNewPasswordFragment(LoginNewPasswordFragment loginNewPasswordFragment);
}
