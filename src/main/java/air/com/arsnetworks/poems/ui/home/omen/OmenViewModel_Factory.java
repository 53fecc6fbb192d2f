/*
 * Creates OmenViewModel instances for Dagger. Each get call pulls a fresh AppRepository from the
 * provider and passes it to newInstance, which calls the constructor directly. newInstance can
 * also be called on its own with a repository the caller already holds.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OmenViewModel_Factory implements Factory<OmenViewModel> {
  private final Provider<AppRepository> repoProvider;

  public OmenViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OmenViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OmenViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new OmenViewModel_Factory(repoProvider);
  }

  public static OmenViewModel newInstance(AppRepository repo) {
    return new OmenViewModel(repo);
  }
}
