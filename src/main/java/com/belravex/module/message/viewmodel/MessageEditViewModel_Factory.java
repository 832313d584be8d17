/*
 * Produces MessageEditViewModel objects for Dagger: get asks the provider held here for a
 * MessageBaseRepository and passes it to newInstance, which calls the constructor directly.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageEditViewModel_Factory implements Factory<MessageEditViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public MessageEditViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageEditViewModel get() {
    // No instance is kept, so every call builds a new view model on a freshly provided repository.
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * The provider is stored as given; a null one fails only when get dereferences it.
   */
  public static MessageEditViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new MessageEditViewModel_Factory(mRepositoryProvider);
  }

  public static MessageEditViewModel newInstance(MessageBaseRepository mRepository) {
    return new MessageEditViewModel(mRepository);
  }
}
