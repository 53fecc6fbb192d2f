/*
 * Fills the notesViewModelFactory field of a NotesFragment through Dagger's MembersInjector
 * contract. injectMembers asks the held provider for a factory and passes it to the static
 * injectNotesViewModelFactory, which assigns the field directly. Because of that direct
 * assignment, the field cannot be private.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.utils.interfaces.NotesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<NotesViewModelFactory> notesViewModelFactoryProvider;

  public NotesFragment_MembersInjector(
      Provider<NotesViewModelFactory> notesViewModelFactoryProvider) {
    this.notesViewModelFactoryProvider = notesViewModelFactoryProvider;
  }

  public static MembersInjector<NotesFragment> create(
      Provider<NotesViewModelFactory> notesViewModelFactoryProvider) {
    return new NotesFragment_MembersInjector(notesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // Fetches a value from the provider on every injection instead of caching one in this class.
    injectNotesViewModelFactory(instance, notesViewModelFactoryProvider.get());
  }

  public static void injectNotesViewModelFactory(NotesFragment instance,
      NotesViewModelFactory notesViewModelFactory) {
    instance.notesViewModelFactory = notesViewModelFactory;
  }
}
