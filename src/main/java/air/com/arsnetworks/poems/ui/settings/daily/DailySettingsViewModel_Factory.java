/*
 * Creates DailySettingsViewModel instances on demand. get pulls an AppRepository from the held
 * provider and passes it to the constructor, so each call yields a new view model.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailySettingsViewModel_Factory implements Factory<DailySettingsViewModel> {
  private final Provider<AppRepository> repoProvider;

  public DailySettingsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DailySettingsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DailySettingsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new DailySettingsViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, without going through the
   * provider.
   */
  public static DailySettingsViewModel newInstance(AppRepository repo) {
    return new DailySettingsViewModel(repo);
  }
}
