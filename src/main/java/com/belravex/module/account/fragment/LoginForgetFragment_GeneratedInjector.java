/*
 * Declares the one method through which a LoginForgetFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface LoginForgetFragment_GeneratedInjector {
  void injectLoginForgetFragment(LoginForgetFragment loginForgetFragment);
}
