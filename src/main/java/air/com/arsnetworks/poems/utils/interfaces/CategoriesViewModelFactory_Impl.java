/*
 * Adapts a CategoriesViewModel_Factory to the CategoriesViewModelFactory interface so callers can
 * build a CategoriesViewModel from a category id alone. The wrapper stores one delegate and
 * forwards every create call to it.
 */
package air.com.arsnetworks.poems.utils.interfaces;

import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel;
import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesViewModelFactory_Impl implements CategoriesViewModelFactory {
  private final CategoriesViewModel_Factory delegateFactory;

  // Package-private, so code outside this package obtains instances only via the two static
  // methods.
  CategoriesViewModelFactory_Impl(CategoriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CategoriesViewModel create(int catId) {
    return delegateFactory.get(catId);
  }

  public static Provider<CategoriesViewModelFactory> create(
      CategoriesViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one wrapper on each get, so all callers of that provider
    // share it.
    return InstanceFactory.create(new CategoriesViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CategoriesViewModelFactory> createFactoryProvider(
      CategoriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CategoriesViewModelFactory_Impl(delegateFactory));
  }
}
