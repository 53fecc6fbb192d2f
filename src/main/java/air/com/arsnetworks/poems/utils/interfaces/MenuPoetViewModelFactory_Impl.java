/*
 * Maps an int poet id to a MenuPoetViewModel through a MenuPoetViewModel_Factory; the class is
 * only a thin adapter that satisfies the MenuPoetViewModelFactory interface.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel;
import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuPoetViewModelFactory_Impl implements MenuPoetViewModelFactory {
  private final MenuPoetViewModel_Factory delegateFactory;

  MenuPoetViewModelFactory_Impl(MenuPoetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuPoetViewModel create(int poetId) {
    // Pure pass-through: an id such as 42 reaches delegateFactory.get(42) unchanged and its result
    // is returned as is.
    return delegateFactory.get(poetId);
  }

  public static Provider<MenuPoetViewModelFactory> create(
      MenuPoetViewModel_Factory delegateFactory) {
    // Wrapped in InstanceFactory, the adapter is built once per call here and reused by every get.
    return InstanceFactory.create(new MenuPoetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MenuPoetViewModelFactory> createFactoryProvider(
      MenuPoetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MenuPoetViewModelFactory_Impl(delegateFactory));
  }
}
