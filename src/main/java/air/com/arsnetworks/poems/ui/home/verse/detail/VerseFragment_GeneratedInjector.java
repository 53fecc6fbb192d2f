/*
 * Declares the hook through which Dagger injects dependencies into VerseFragment.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail;

public interface VerseFragment_GeneratedInjector {
  void injectVerseFragment(VerseFragment verseFragment);
}
