/*
 * Builds MessageCenterViewModel objects for Dagger: get resolves one MessageBaseRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterViewModel_Factory implements Factory<MessageCenterViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public MessageCenterViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    // The repository is looked up on each call, so sharing follows the provider's scope and not
    // this factory.
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * Wraps the provider unchecked; a null provider surfaces as a NullPointerException on the first
   * get.
   */
  public static MessageCenterViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new MessageCenterViewModel_Factory(mRepositoryProvider);
  }

  public static MessageCenterViewModel newInstance(MessageBaseRepository mRepository) {
    return new MessageCenterViewModel(mRepository);
  }
}
