/*
 * Wraps a VerseViewModel_Factory so a VerseViewModel can be obtained from an int poem id through
 * the VerseViewModelFactory interface, with providers that return the same wrapper on every get.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel;
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerseViewModelFactory_Impl implements VerseViewModelFactory {
  private final VerseViewModel_Factory delegateFactory;

  VerseViewModelFactory_Impl(VerseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerseViewModel create(int poemId) {
    // Only forwards the id; the adapter adds no state or checks of its own.
    return delegateFactory.get(poemId);
  }

  public static Provider<VerseViewModelFactory> create(VerseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VerseViewModelFactory_Impl(delegateFactory));
  }

  // Same result as create, exposed as Dagger's internal Provider type.
  public static dagger.internal.Provider<VerseViewModelFactory> createFactoryProvider(
      VerseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VerseViewModelFactory_Impl(delegateFactory));
  }
}
