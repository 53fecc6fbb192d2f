/*
 * Forwards a String poet id to a NotesViewModel_Factory to obtain a NotesViewModel, so the adapter
 * can be used wherever NotesViewModelFactory is expected.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.note.list.NotesViewModel;
import air.com.arsnetworks.poems.ui.note.list.NotesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewModelFactory_Impl implements NotesViewModelFactory {
  // Held for the adapter's lifetime; every create call goes through this one delegate.
  private final NotesViewModel_Factory delegateFactory;

  NotesViewModelFactory_Impl(NotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotesViewModel create(String poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<NotesViewModelFactory> create(NotesViewModel_Factory delegateFactory) {
    // The returned provider never builds another adapter; each get yields this instance.
    return InstanceFactory.create(new NotesViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotesViewModelFactory> createFactoryProvider(
      NotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotesViewModelFactory_Impl(delegateFactory));
  }
}
