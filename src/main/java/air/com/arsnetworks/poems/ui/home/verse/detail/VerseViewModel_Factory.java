/*
 * Builds VerseViewModel instances that need both an AppRepository from the dependency graph and a
 * poem id known only at call time.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerseViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public VerseViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // Fetches the repository from the provider on every call and passes poemId straight through to
  // the constructor.
  public VerseViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static VerseViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new VerseViewModel_Factory(repoProvider);
  }

  public static VerseViewModel newInstance(AppRepository repo, int poemId) {
    return new VerseViewModel(repo, poemId);
  }
}
