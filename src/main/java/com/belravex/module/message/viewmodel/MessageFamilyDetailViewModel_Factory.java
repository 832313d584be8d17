/*
 * Creates MessageFamilyDetailViewModel objects for Dagger: get resolves a MessageBaseRepository
 * from the stored provider and forwards it to newInstance, which calls the constructor.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageFamilyDetailViewModel_Factory implements Factory<MessageFamilyDetailViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public MessageFamilyDetailViewModel_Factory(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    // Assigned once in the constructor; get is the only reader.
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageFamilyDetailViewModel get() {
    // A new view model is made per call, and whether repositories are shared is left to the
    // provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static MessageFamilyDetailViewModel_Factory create(
      Provider<MessageBaseRepository> mRepositoryProvider) {
    return new MessageFamilyDetailViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without this factory
   * or a provider.
   */
  public static MessageFamilyDetailViewModel newInstance(MessageBaseRepository mRepository) {
    return new MessageFamilyDetailViewModel(mRepository);
  }
}
