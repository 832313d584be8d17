/*
 * Builds MessageBaseRepository for Dagger: get creates a new repository with its no-arg
 * constructor, then field-injects mApi through the members injector.
 */
package com.belravex.module.message.repository;

import com.belravex.module.message.net.MessageApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBaseRepository_Factory implements Factory<MessageBaseRepository> {
  private final Provider<MessageApiService> mApiProvider;

  public MessageBaseRepository_Factory(Provider<MessageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MessageBaseRepository get() {
    // Each call returns a fresh instance; construction has to come before injection because mApi
    // is set on the object that already exists.
    MessageBaseRepository instance = newInstance();
    MessageBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MessageBaseRepository_Factory create(
      Provider<MessageApiService> mApiProvider) {
    return new MessageBaseRepository_Factory(mApiProvider);
  }

  public static MessageBaseRepository newInstance() {
    return new MessageBaseRepository();
  }
}
