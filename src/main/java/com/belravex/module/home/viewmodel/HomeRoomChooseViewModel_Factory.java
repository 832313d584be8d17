/*
 * Makes HomeRoomChooseViewModel objects: the constructor or create() stores a HomeBaseRepository
 * provider, and get() fetches a repository from it and forwards it to newInstance, which calls the
 * view model constructor.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRoomChooseViewModel_Factory implements Factory<HomeRoomChooseViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public HomeRoomChooseViewModel_Factory(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public HomeRoomChooseViewModel get() {
    // Because the provider is asked on each call, every get() gives a new view model and this
    // factory caches nothing.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static HomeRoomChooseViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new HomeRoomChooseViewModel_Factory(mBaseRepositoryProvider);
  }

  public static HomeRoomChooseViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new HomeRoomChooseViewModel(mBaseRepository);
  }
}
