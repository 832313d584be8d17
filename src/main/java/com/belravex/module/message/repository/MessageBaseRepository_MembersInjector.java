/*
 * Field-injects MessageApiService into an existing MessageBaseRepository. injectMembers pulls the
 * service from the provider and hands it to the static injectMApi, which the factory also calls
 * directly.
 */
package com.belravex.module.message.repository;

import com.belravex.module.message.net.MessageApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBaseRepository_MembersInjector implements MembersInjector<MessageBaseRepository> {
  private final Provider<MessageApiService> mApiProvider;

  public MessageBaseRepository_MembersInjector(Provider<MessageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MessageBaseRepository> create(
      Provider<MessageApiService> mApiProvider) {
    return new MessageBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MessageBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MessageBaseRepository instance, MessageApiService mApi) {
    // This is a direct field write, so mApi must stay accessible from this package.
    instance.mApi = mApi;
  }
}
