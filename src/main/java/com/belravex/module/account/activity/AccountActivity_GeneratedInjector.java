/*
 * Contract with one method that receives an AccountActivity for injection.
 */
package com.belravex.module.account.activity;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
