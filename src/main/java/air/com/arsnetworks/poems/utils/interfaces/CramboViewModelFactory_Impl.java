/*
 * Builds a CramboViewModel from a String poet id by delegating to a CramboViewModel_Factory, and
 * publishes one wrapper instance through providers.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.crambo.CramboViewModel;
import air.com.arsnetworks.poems.ui.crambo.CramboViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CramboViewModelFactory_Impl implements CramboViewModelFactory {
  private final CramboViewModel_Factory delegateFactory;

  CramboViewModelFactory_Impl(CramboViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CramboViewModel create(String poetId) {
    // No check is made here on null or empty ids; the string goes to the delegate exactly as
    // received.
    return delegateFactory.get(poetId);
  }

  public static Provider<CramboViewModelFactory> create(CramboViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CramboViewModelFactory_Impl(delegateFactory));
  }

  // Returns the same kind of provider as create, typed to dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<CramboViewModelFactory> createFactoryProvider(
      CramboViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CramboViewModelFactory_Impl(delegateFactory));
  }
}
