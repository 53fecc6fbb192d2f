/*
 * Creates VersePagerViewModel instances from an AppRepository taken from the dependency graph plus
 * a poem id that the caller supplies at creation time.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersePagerViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public VersePagerViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // Asks the provider for a repository on each call and passes poemId unchanged to the
  // constructor.
  public VersePagerViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static VersePagerViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new VersePagerViewModel_Factory(repoProvider);
  }

  public static VersePagerViewModel newInstance(AppRepository repo, int poemId) {
    return new VersePagerViewModel(repo, poemId);
  }
}
