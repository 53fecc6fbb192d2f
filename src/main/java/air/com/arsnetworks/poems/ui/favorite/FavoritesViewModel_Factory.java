/*
 * Builds FavoritesViewModel instances that need a runtime poetId alongside the injected
 * AppRepository. The class does not implement Factory, because get takes an argument that the
 * dependency graph cannot supply. Each call asks the provider for a repository and forwards it,
 * together with the poetId, to newInstance, which calls the constructor. poetId is passed through
 * unchecked, so a null value reaches the view model.
 */
package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public FavoritesViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public FavoritesViewModel get(String poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static FavoritesViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new FavoritesViewModel_Factory(repoProvider);
  }

  public static FavoritesViewModel newInstance(AppRepository repo, String poetId) {
    return new FavoritesViewModel(repo, poetId);
  }
}
