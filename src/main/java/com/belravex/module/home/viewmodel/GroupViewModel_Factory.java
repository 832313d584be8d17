/*
 * Builds GroupViewModel objects for Dagger: the factory keeps a HomeBaseRepository provider, and
 * each get() asks it for a repository and constructs the view model through newInstance.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  private final Provider<HomeBaseRepository> repositoryProvider;

  public GroupViewModel_Factory(Provider<HomeBaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GroupViewModel_Factory create(
      Provider<HomeBaseRepository> repositoryProvider) {
    return new GroupViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance does not use the stored provider and can be called with a repository already at
   * hand.
   */
  public static GroupViewModel newInstance(HomeBaseRepository repository) {
    return new GroupViewModel(repository);
  }
}
