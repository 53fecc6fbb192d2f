/*
 * Produces a PoemsViewModel for an int category id by passing the id to a PoemsViewModel_Factory,
 * and wraps that adapter in fixed-instance providers.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel;
import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoemsViewModelFactory_Impl implements PoemsViewModelFactory {
  private final PoemsViewModel_Factory delegateFactory;

  PoemsViewModelFactory_Impl(PoemsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PoemsViewModel create(int catId) {
    // The category id is forwarded untouched; whatever the delegate returns, including any
    // exception it throws, passes straight back to the caller.
    return delegateFactory.get(catId);
  }

  public static Provider<PoemsViewModelFactory> create(PoemsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PoemsViewModelFactory_Impl(delegateFactory));
  }

  // Mirrors create above but returns dagger.internal.Provider.
  public static dagger.internal.Provider<PoemsViewModelFactory> createFactoryProvider(
      PoemsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PoemsViewModelFactory_Impl(delegateFactory));
  }
}
