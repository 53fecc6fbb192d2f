/*
 * Supplies a VerseFragment with its VerseViewModelFactory for Dagger. The injector holds a
 * provider, and each injectMembers call pulls one factory from it and stores it in the fragment's
 * field. The static setter lets a caller inject a factory it already has, without a provider.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

import air.com.arsnetworks.poems.utils.interfaces.VerseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerseFragment_MembersInjector implements MembersInjector<VerseFragment> {
  private final Provider<VerseViewModelFactory> verseViewModelFactoryProvider;

  public VerseFragment_MembersInjector(
      Provider<VerseViewModelFactory> verseViewModelFactoryProvider) {
    this.verseViewModelFactoryProvider = verseViewModelFactoryProvider;
  }

  public static MembersInjector<VerseFragment> create(
      Provider<VerseViewModelFactory> verseViewModelFactoryProvider) {
    return new VerseFragment_MembersInjector(verseViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerseFragment instance) {
    injectVerseViewModelFactory(instance, verseViewModelFactoryProvider.get());
  }

  public static void injectVerseViewModelFactory(VerseFragment instance,
      VerseViewModelFactory verseViewModelFactory) {
    // Writes the field directly, so verseViewModelFactory must stay non-private in VerseFragment.
    instance.verseViewModelFactory = verseViewModelFactory;
  }
}
