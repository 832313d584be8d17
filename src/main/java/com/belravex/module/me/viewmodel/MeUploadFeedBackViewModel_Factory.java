/*
 * Builds MeUploadFeedBackViewModel for Dagger: get() takes a MeBaseRepository from
 * mBaseRepositoryProvider and hands it to newInstance, which invokes the constructor.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeUploadFeedBackViewModel_Factory implements Factory<MeUploadFeedBackViewModel> {
  /**
   * A provider rather than an instance, so the repository is resolved at each get() and follows
   * whatever scope its binding has.
   */
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeUploadFeedBackViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeUploadFeedBackViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static MeUploadFeedBackViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    // No caching; each call returns a new factory.
    return new MeUploadFeedBackViewModel_Factory(mBaseRepositoryProvider);
  }

  public static MeUploadFeedBackViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeUploadFeedBackViewModel(mBaseRepository);
  }
}
