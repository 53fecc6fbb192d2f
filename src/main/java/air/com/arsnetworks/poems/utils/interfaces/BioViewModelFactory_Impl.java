/*
 * Turns an int poet id into a BioViewModel by handing it to a BioViewModel_Factory held for the
 * object's lifetime, and exposes the wrapper through single-instance providers.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.bio.BioViewModel;
import air.com.arsnetworks.poems.ui.home.bio.BioViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioViewModelFactory_Impl implements BioViewModelFactory {
  private final BioViewModel_Factory delegateFactory;

  BioViewModelFactory_Impl(BioViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BioViewModel create(int poetId) {
    // The id is passed through unchanged; a null delegate would throw NullPointerException here,
    // not at construction.
    return delegateFactory.get(poetId);
  }

  public static Provider<BioViewModelFactory> create(BioViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BioViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BioViewModelFactory> createFactoryProvider(
      BioViewModel_Factory delegateFactory) {
    // Same wrapping as create, but typed to Dagger's internal Provider interface.
    return InstanceFactory.create(new BioViewModelFactory_Impl(delegateFactory));
  }
}
