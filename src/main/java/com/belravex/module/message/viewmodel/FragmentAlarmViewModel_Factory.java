/*
 * Supplies FragmentAlarmViewModel objects to Dagger: each get call takes one MessageBaseRepository
 * from the stored provider and hands it to the constructor through newInstance.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentAlarmViewModel_Factory implements Factory<FragmentAlarmViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public FragmentAlarmViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FragmentAlarmViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * The provider is stored unchecked, so a null provider fails only later, with a
   * NullPointerException when get dereferences it.
   */
  public static FragmentAlarmViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new FragmentAlarmViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds a repository build the view model without
   * any provider.
   */
  public static FragmentAlarmViewModel newInstance(MessageBaseRepository mRepository) {
    return new FragmentAlarmViewModel(mRepository);
  }
}
