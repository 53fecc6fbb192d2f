/*
 * Lets a VersePagerViewModel be requested by int poem id: the call goes to a
 * VersePagerViewModel_Factory stored at construction. Both static methods return a provider
 * holding one newly built adapter, typed either as javax.inject.Provider or as
 * dagger.internal.Provider.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel;
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersePagerViewModelFactory_Impl implements VersePagerViewModelFactory {
  private final VersePagerViewModel_Factory delegateFactory;

  VersePagerViewModelFactory_Impl(VersePagerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VersePagerViewModel create(int poemId) {
    // Nothing is cached here; repeated calls with the same id each go to the delegate.
    return delegateFactory.get(poemId);
  }

  public static Provider<VersePagerViewModelFactory> create(
      VersePagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VersePagerViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VersePagerViewModelFactory> createFactoryProvider(
      VersePagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VersePagerViewModelFactory_Impl(delegateFactory));
  }
}
