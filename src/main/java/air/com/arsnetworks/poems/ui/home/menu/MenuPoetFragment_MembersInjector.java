/*
 * Fills the view-model factory field of a MenuPoetFragment from a Provider. The constructor or
 * create stores the provider. Each injectMembers call pulls a factory from it and passes it to the
 * static setter, which writes the field directly.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.utils.interfaces.MenuPoetViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MenuPoetFragment_MembersInjector implements MembersInjector<MenuPoetFragment> {
  private final Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider;

  public MenuPoetFragment_MembersInjector(
      Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider) {
    this.menuPoetViewModelFactoryProvider = menuPoetViewModelFactoryProvider;
  }

  public static MembersInjector<MenuPoetFragment> create(
      Provider<MenuPoetViewModelFactory> menuPoetViewModelFactoryProvider) {
    return new MenuPoetFragment_MembersInjector(menuPoetViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuPoetFragment instance) {
    // get() runs once per injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectMenuPoetViewModelFactory(instance, menuPoetViewModelFactoryProvider.get());
  }

  public static void injectMenuPoetViewModelFactory(MenuPoetFragment instance,
      MenuPoetViewModelFactory menuPoetViewModelFactory) {
    // Assigning from this package requires the field in MenuPoetFragment to be non-private.
    instance.menuPoetViewModelFactory = menuPoetViewModelFactory;
  }
}
