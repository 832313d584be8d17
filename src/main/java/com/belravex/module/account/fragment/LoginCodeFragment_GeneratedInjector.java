/*
 * Declares the one method through which a LoginCodeFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface LoginCodeFragment_GeneratedInjector {
  void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment);
}
