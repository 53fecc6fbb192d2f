/*
 * Creates PoemsViewModel instances that need a caller-supplied cat id alongside an injected
 * AppRepository. get pulls the repository from the provider on each call and pairs it with the
 * given catId. It implements no Factory interface, because get takes the id as a parameter.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

public final class PoemsViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public PoemsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public PoemsViewModel get(int catId) {
    return newInstance(repoProvider.get(), catId);
  }

  public static PoemsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new PoemsViewModel_Factory(repoProvider);
  }

  public static PoemsViewModel newInstance(AppRepository repo, int catId) {
    return new PoemsViewModel(repo, catId);
  }
}
