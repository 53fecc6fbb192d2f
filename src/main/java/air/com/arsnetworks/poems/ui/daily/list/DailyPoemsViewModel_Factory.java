/*
 * Dagger factory that builds a DailyPoemsViewModel from an AppRepository. get asks the provider
 * for a repository on every call and passes it to newInstance, so each call yields a new view
 * model. create is the static entry through which the component supplies the provider.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyPoemsViewModel_Factory implements Factory<DailyPoemsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public DailyPoemsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DailyPoemsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DailyPoemsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new DailyPoemsViewModel_Factory(repoProvider);
  }

  public static DailyPoemsViewModel newInstance(AppRepository repo) {
    return new DailyPoemsViewModel(repo);
  }
}
