/*
 * Builds AppRepository objects from four providers: the main local database, the extra local
 * database, the app preferences and the remote repo. create stores the providers. get asks each
 * provider for a value and passes the four values to newInstance, which calls the AppRepository
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package air.com.arsnetworks.poems.data;

import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase;
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase;
import air.com.arsnetworks.poems.data.local.preference.AppPreference;
import air.com.arsnetworks.poems.data.remote.RemoteRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<MainLocalDatabase> mainDBProvider;

  private final Provider<ExtraLocalDatabase> extraDBProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  public AppRepository_Factory(Provider<MainLocalDatabase> mainDBProvider,
      Provider<ExtraLocalDatabase> extraDBProvider, Provider<AppPreference> appPreferenceProvider,
      Provider<RemoteRepo> remoteRepoProvider) {
    this.mainDBProvider = mainDBProvider;
    this.extraDBProvider = extraDBProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public AppRepository get() {
    // Each call builds a new AppRepository, querying the providers in constructor-argument order.
    // Whether the dependencies are shared between repositories depends on what each provider
    // returns.
    return newInstance(mainDBProvider.get(), extraDBProvider.get(), appPreferenceProvider.get(), remoteRepoProvider.get());
  }

  public static AppRepository_Factory create(Provider<MainLocalDatabase> mainDBProvider,
      Provider<ExtraLocalDatabase> extraDBProvider, Provider<AppPreference> appPreferenceProvider,
      Provider<RemoteRepo> remoteRepoProvider) {
    return new AppRepository_Factory(mainDBProvider, extraDBProvider, appPreferenceProvider, remoteRepoProvider);
  }

  /**
   * The parameter order here must match the AppRepository constructor.
   */
  public static AppRepository newInstance(MainLocalDatabase mainDB, ExtraLocalDatabase extraDB,
      AppPreference appPreference, RemoteRepo remoteRepo) {
    return new AppRepository(mainDB, extraDB, appPreference, remoteRepo);
  }
}
