/*
 * Supplies FavoritesViewModel objects keyed by a String poet id by forwarding to a
 * FavoritesViewModel_Factory captured at construction. The static methods wrap a fresh adapter in
 * a provider that returns that adapter on every request.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel;
import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesViewModelFactory_Impl implements FavoritesViewModelFactory {
  // Final and set once, so the delegate cannot be swapped after construction.
  private final FavoritesViewModel_Factory delegateFactory;

  FavoritesViewModelFactory_Impl(FavoritesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoritesViewModel create(String poetId) {
    return delegateFactory.get(poetId);
  }

  public static Provider<FavoritesViewModelFactory> create(
      FavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FavoritesViewModelFactory_Impl(delegateFactory));
  }

  // Each call builds a separate adapter, so two calls yield providers holding distinct wrappers
  // over the same delegate.
  public static dagger.internal.Provider<FavoritesViewModelFactory> createFactoryProvider(
      FavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FavoritesViewModelFactory_Impl(delegateFactory));
  }
}
