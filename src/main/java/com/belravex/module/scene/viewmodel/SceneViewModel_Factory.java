/*
 * Creates a SceneViewModel by passing a SceneBaseRepository into its constructor. get() resolves
 * the repository from the provider and hands it to newInstance, which does the construction, so
 * callers that already hold a repository can call newInstance directly.
 */
package com.belravex.module.scene.viewmodel;

import com.belravex.module.scene.repository.SceneBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneViewModel_Factory implements Factory<SceneViewModel> {
  private final Provider<SceneBaseRepository> mRepositoryProvider;

  public SceneViewModel_Factory(Provider<SceneBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SceneViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static SceneViewModel_Factory create(
      Provider<SceneBaseRepository> mRepositoryProvider) {
    return new SceneViewModel_Factory(mRepositoryProvider);
  }

  public static SceneViewModel newInstance(SceneBaseRepository mRepository) {
    return new SceneViewModel(mRepository);
  }
}
