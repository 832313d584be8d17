/*
 * Creates FragmentFamilyViewModel objects for Dagger: get asks the stored provider for a
 * MessageBaseRepository and forwards it to newInstance, which calls the constructor.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentFamilyViewModel_Factory implements Factory<FragmentFamilyViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public FragmentFamilyViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FragmentFamilyViewModel get() {
    // A new view model is built on each call; the factory itself keeps no instance between calls.
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * Takes the provider as given, without a null check; a null provider fails only when get runs.
   */
  public static FragmentFamilyViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new FragmentFamilyViewModel_Factory(mRepositoryProvider);
  }

  public static FragmentFamilyViewModel newInstance(MessageBaseRepository mRepository) {
    return new FragmentFamilyViewModel(mRepository);
  }
}
