/*
 * Declares the one method through which a ChangeNewPhoneFragment receives its injected members.
 */
package com.belravex.module.account.fragment;

public interface ChangeNewPhoneFragment_GeneratedInjector {
  void injectChangeNewPhoneFragment(ChangeNewPhoneFragment changeNewPhoneFragment);
}
