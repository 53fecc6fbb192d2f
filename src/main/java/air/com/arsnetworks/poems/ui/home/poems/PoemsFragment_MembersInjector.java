/*
 * Fills PoemsFragment's poemsViewModelFactory field. injectMembers draws one PoemsViewModelFactory
 * from the provider per call and hands it to the static injectPoemsViewModelFactory. That method
 * assigns the field directly, which requires the field to be non-private and reachable from this
 * package.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.utils.interfaces.PoemsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PoemsFragment_MembersInjector implements MembersInjector<PoemsFragment> {
  private final Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider;

  public PoemsFragment_MembersInjector(
      Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider) {
    this.poemsViewModelFactoryProvider = poemsViewModelFactoryProvider;
  }

  public static MembersInjector<PoemsFragment> create(
      Provider<PoemsViewModelFactory> poemsViewModelFactoryProvider) {
    return new PoemsFragment_MembersInjector(poemsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PoemsFragment instance) {
    // Each injected fragment triggers its own provider call.
    injectPoemsViewModelFactory(instance, poemsViewModelFactoryProvider.get());
  }

  public static void injectPoemsViewModelFactory(PoemsFragment instance,
      PoemsViewModelFactory poemsViewModelFactory) {
    instance.poemsViewModelFactory = poemsViewModelFactory;
  }
}
