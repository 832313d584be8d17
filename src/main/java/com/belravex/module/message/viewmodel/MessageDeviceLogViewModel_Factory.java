/*
 * Supplies MessageDeviceLogViewModel objects to Dagger: each get call takes a
 * MessageBaseRepository from the held provider and gives it to the constructor through
 * newInstance.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDeviceLogViewModel_Factory implements Factory<MessageDeviceLogViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public MessageDeviceLogViewModel_Factory(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    // This is the only state, and it is set once; get reads it but never replaces it.
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageDeviceLogViewModel get() {
    // Each call yields a new view model; nothing is cached between calls.
    return newInstance(mRepositoryProvider.get());
  }

  public static MessageDeviceLogViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new MessageDeviceLogViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Being static, this builds the view model from a repository the caller already has, without a
   * provider.
   */
  public static MessageDeviceLogViewModel newInstance(MessageBaseRepository mRepository) {
    return new MessageDeviceLogViewModel(mRepository);
  }
}
