/*
 * Creates CramboViewModel objects that need two injected dependencies plus a poetId known only at
 * runtime. It holds providers for the repository and the Application, and get(poetId) resolves
 * both at call time before building the view model through newInstance. newInstance is static, so
 * callers that already hold both dependencies can use it directly.
 */
package air.com.arsnetworks.poems.ui.crambo;

import air.com.arsnetworks.poems.data.AppRepository;

import android.app.Application;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CramboViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  private final Provider<Application> applicationProvider;

  public CramboViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    this.repoProvider = repoProvider;
    this.applicationProvider = applicationProvider;
  }

  public CramboViewModel get(String poetId) {
    // The providers are read on each call rather than in the constructor, so every view model
    // receives whatever instances their bindings supply at that moment.
    return newInstance(repoProvider.get(), applicationProvider.get(), poetId);
  }

  public static CramboViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<Application> applicationProvider) {
    return new CramboViewModel_Factory(repoProvider, applicationProvider);
  }

  public static CramboViewModel newInstance(AppRepository repo, Application application,
      String poetId) {
    return new CramboViewModel(repo, application, poetId);
  }
}
