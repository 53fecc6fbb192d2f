/*
 * Builds a NoteDetailsViewModel from an AppRepository, taken from a provider, and a poemId passed
 * per call. get resolves the repository anew on each call and delegates to newInstance, which only
 * calls the constructor.
 */
package air.com.arsnetworks.poems.ui.note.details;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteDetailsViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public NoteDetailsViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public NoteDetailsViewModel get(int poemId) {
    return newInstance(repoProvider.get(), poemId);
  }

  public static NoteDetailsViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new NoteDetailsViewModel_Factory(repoProvider);
  }

  public static NoteDetailsViewModel newInstance(AppRepository repo, int poemId) {
    return new NoteDetailsViewModel(repo, poemId);
  }
}
