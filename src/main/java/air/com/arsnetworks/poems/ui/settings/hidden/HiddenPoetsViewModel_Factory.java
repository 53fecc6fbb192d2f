/*
 * Creates HiddenPoetsViewModel instances on demand. get pulls an AppRepository from the held
 * provider and passes it to the constructor, so each call yields a new view model.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HiddenPoetsViewModel_Factory implements Factory<HiddenPoetsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public HiddenPoetsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HiddenPoetsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static HiddenPoetsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new HiddenPoetsViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, without going through the
   * provider.
   */
  public static HiddenPoetsViewModel newInstance(AppRepository repo) {
    return new HiddenPoetsViewModel(repo);
  }
}
