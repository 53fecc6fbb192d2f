/*
 * Fills CramboFragment's cramboViewModelFactory field from a Dagger provider. injectMembers takes
 * a factory from the provider and passes it to the static helper, which assigns the field
 * directly. Because of that direct assignment, the field must be visible from this package and not
 * private.
 */
package air.com.arsnetworks.poems.ui.crambo;

import air.com.arsnetworks.poems.utils.interfaces.CramboViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CramboFragment_MembersInjector implements MembersInjector<CramboFragment> {
  private final Provider<CramboViewModelFactory> cramboViewModelFactoryProvider;

  public CramboFragment_MembersInjector(
      Provider<CramboViewModelFactory> cramboViewModelFactoryProvider) {
    this.cramboViewModelFactoryProvider = cramboViewModelFactoryProvider;
  }

  public static MembersInjector<CramboFragment> create(
      Provider<CramboViewModelFactory> cramboViewModelFactoryProvider) {
    return new CramboFragment_MembersInjector(cramboViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CramboFragment instance) {
    // get() is called again on every injection, so whether fragments share one factory depends on
    // how the provider's binding is scoped.
    injectCramboViewModelFactory(instance, cramboViewModelFactoryProvider.get());
  }

  public static void injectCramboViewModelFactory(CramboFragment instance,
      CramboViewModelFactory cramboViewModelFactory) {
    // A plain field write: nothing checks the value for null, and any earlier value is
    // overwritten.
    instance.cramboViewModelFactory = cramboViewModelFactory;
  }
}
