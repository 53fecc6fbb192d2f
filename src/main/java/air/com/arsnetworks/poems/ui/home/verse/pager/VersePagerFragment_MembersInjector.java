/*
 * Supplies a VersePagerFragment with its VersePagerViewModelFactory for Dagger. Each injectMembers
 * call takes one factory from the held provider and hands it to the static setter, which a caller
 * can also use directly with a factory it already has.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersePagerFragment_MembersInjector implements MembersInjector<VersePagerFragment> {
  private final Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider;

  public VersePagerFragment_MembersInjector(
      Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider) {
    this.verseViewModelFactoryProvider = verseViewModelFactoryProvider;
  }

  public static MembersInjector<VersePagerFragment> create(
      Provider<VersePagerViewModelFactory> verseViewModelFactoryProvider) {
    return new VersePagerFragment_MembersInjector(verseViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VersePagerFragment instance) {
    injectVerseViewModelFactory(instance, verseViewModelFactoryProvider.get());
  }

  public static void injectVerseViewModelFactory(VersePagerFragment instance,
      VersePagerViewModelFactory verseViewModelFactory) {
    // The fragment field verseViewModelFactory is assigned directly, so it must remain
    // non-private.
    instance.verseViewModelFactory = verseViewModelFactory;
  }
}
