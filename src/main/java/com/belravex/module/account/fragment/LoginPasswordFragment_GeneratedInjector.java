/*
 * Declares the one method through which a LoginPasswordFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface LoginPasswordFragment_GeneratedInjector {
  void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}
