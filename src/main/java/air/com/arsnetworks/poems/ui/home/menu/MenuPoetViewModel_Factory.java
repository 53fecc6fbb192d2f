/*
 * Creates MenuPoetViewModel instances by pairing a repository taken from a Provider with a poet id
 * given at call time. get fetches a repository on every call and delegates to newInstance, which
 * calls the constructor.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

public final class MenuPoetViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public MenuPoetViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public MenuPoetViewModel get(int poetId) {
    // Each call builds a new view model; the poet id comes from the caller, not from any provider.
    return newInstance(repoProvider.get(), poetId);
  }

  public static MenuPoetViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new MenuPoetViewModel_Factory(repoProvider);
  }

  public static MenuPoetViewModel newInstance(AppRepository repo, int poetId) {
    return new MenuPoetViewModel(repo, poetId);
  }
}
