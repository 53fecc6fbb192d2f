/*
 * Fills the injected favoritesViewModelFactory field of a FavoritesFragment. injectMembers takes a
 * factory from the provider on each call and hands it to the static
 * injectFavoritesViewModelFactory, which assigns the field directly. create wraps a provider for
 * use by the component. The direct assignment requires the fragment's field to be non-private and
 * visible from this package.
 */
package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.utils.interfaces.FavoritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    return new FavoritesFragment_MembersInjector(favoritesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
  }

  public static void injectFavoritesViewModelFactory(FavoritesFragment instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    // Plain field write with no null check; whatever the provider returned is stored as is.
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }
}
