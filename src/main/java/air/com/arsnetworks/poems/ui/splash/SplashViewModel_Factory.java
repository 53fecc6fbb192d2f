/*
 * Creates SplashViewModel instances on demand from two providers. Each call to get resolves an
 * AppRepository and the Application and passes them to the constructor in that order, so each call
 * yields a new view model.
 */
package air.com.arsnetworks.poems.ui.splash;

import air.com.arsnetworks.poems.data.AppRepository;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppRepository> repoProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    this.repoProvider = repoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repoProvider.get(), applicationProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(repoProvider, applicationProvider);
  }

  /**
   * Builds the view model from values already in hand; the constructor takes the repository first
   * and the application second.
   */
  public static SplashViewModel newInstance(AppRepository repo, Application application) {
    return new SplashViewModel(repo, application);
  }
}
