/*
 * Creates a NoteDetailsViewModel for a given int poem id by forwarding to a stored
 * NoteDetailsViewModel_Factory. Two static entry points package the adapter as a provider,
 * differing only in which Provider interface they return.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel;
import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteDetailsViewModelFactory_Impl implements NoteDetailsViewModelFactory {
  private final NoteDetailsViewModel_Factory delegateFactory;

  // The delegate is not null-checked here; a null only fails later when create is called.
  NoteDetailsViewModelFactory_Impl(NoteDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoteDetailsViewModel create(int poemId) {
    // No range check on poemId, so zero or negative ids reach the delegate as they are.
    return delegateFactory.get(poemId);
  }

  public static Provider<NoteDetailsViewModelFactory> create(
      NoteDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoteDetailsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NoteDetailsViewModelFactory> createFactoryProvider(
      NoteDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoteDetailsViewModelFactory_Impl(delegateFactory));
  }
}
