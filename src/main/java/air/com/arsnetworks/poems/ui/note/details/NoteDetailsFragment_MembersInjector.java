/*
 * Fills the noteDetailsViewModelFactory field of a NoteDetailsFragment through Dagger's
 * MembersInjector contract. The provider is held from construction. Each injectMembers call asks
 * it for a factory and hands that factory to the static injectNoteDetailsViewModelFactory, which
 * assigns the field directly. Because of that direct assignment, the field cannot be private.
 */
package air.com.arsnetworks.poems.ui.note.details;

import air.com.arsnetworks.poems.utils.interfaces.NoteDetailsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteDetailsFragment_MembersInjector implements MembersInjector<NoteDetailsFragment> {
  private final Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider;

  public NoteDetailsFragment_MembersInjector(
      Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider) {
    this.noteDetailsViewModelFactoryProvider = noteDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<NoteDetailsFragment> create(
      Provider<NoteDetailsViewModelFactory> noteDetailsViewModelFactoryProvider) {
    return new NoteDetailsFragment_MembersInjector(noteDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteDetailsFragment instance) {
    // Fetches a value from the provider on every injection instead of caching one in this class.
    injectNoteDetailsViewModelFactory(instance, noteDetailsViewModelFactoryProvider.get());
  }

  public static void injectNoteDetailsViewModelFactory(NoteDetailsFragment instance,
      NoteDetailsViewModelFactory noteDetailsViewModelFactory) {
    instance.noteDetailsViewModelFactory = noteDetailsViewModelFactory;
  }
}
