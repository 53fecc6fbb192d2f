/*
 * Builds a NotesViewModel from an AppRepository, taken from a provider, and a poetId passed per
 * call. get resolves the repository anew on each call and passes poetId through unchanged,
 * including null.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.data.AppRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewModel_Factory {
  private final Provider<AppRepository> repoProvider;

  public NotesViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public NotesViewModel get(String poetId) {
    return newInstance(repoProvider.get(), poetId);
  }

  public static NotesViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new NotesViewModel_Factory(repoProvider);
  }

  public static NotesViewModel newInstance(AppRepository repo, String poetId) {
    return new NotesViewModel(repo, poetId);
  }
}
