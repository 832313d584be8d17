/*
 * Creates DoorLockViewModel objects: create() wraps a HomeBaseRepository provider, and get() pulls
 * a repository from it and passes it through newInstance to the view model constructor.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorLockViewModel_Factory implements Factory<DoorLockViewModel> {
  private final Provider<HomeBaseRepository> repositoryProvider;

  public DoorLockViewModel_Factory(Provider<HomeBaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoorLockViewModel get() {
    // The repository is requested again on every call, so the factory keeps no repository of its
    // own.
    return newInstance(repositoryProvider.get());
  }

  public static DoorLockViewModel_Factory create(
      Provider<HomeBaseRepository> repositoryProvider) {
    return new DoorLockViewModel_Factory(repositoryProvider);
  }

  public static DoorLockViewModel newInstance(HomeBaseRepository repository) {
    return new DoorLockViewModel(repository);
  }
}
