/*
 * Produces FragmentNoticeViewModel objects for Dagger: each get call fetches a
 * MessageBaseRepository from the held provider and passes it to the constructor through
 * newInstance.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNoticeViewModel_Factory implements Factory<FragmentNoticeViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public FragmentNoticeViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FragmentNoticeViewModel get() {
    // Nothing is cached here, so two get calls give two separate view models.
    return newInstance(mRepositoryProvider.get());
  }

  public static FragmentNoticeViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new FragmentNoticeViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Calls the constructor directly, skipping the provider, for callers that already have a
   * repository.
   */
  public static FragmentNoticeViewModel newInstance(MessageBaseRepository mRepository) {
    return new FragmentNoticeViewModel(mRepository);
  }
}
