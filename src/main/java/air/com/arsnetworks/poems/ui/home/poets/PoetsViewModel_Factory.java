/*
 * Creates PoetsViewModel instances for Dagger. get pulls an AppRepository from the stored provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoetsViewModel_Factory implements Factory<PoetsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public PoetsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PoetsViewModel get() {
    // Each call asks the provider again, so whether view models share one repository depends on
    // how the repository itself is bound.
    return newInstance(repoProvider.get());
  }

  public static PoetsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new PoetsViewModel_Factory(repoProvider);
  }

  public static PoetsViewModel newInstance(AppRepository repo) {
    return new PoetsViewModel(repo);
  }
}
