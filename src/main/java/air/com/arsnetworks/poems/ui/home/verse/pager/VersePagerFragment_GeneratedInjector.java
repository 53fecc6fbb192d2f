/*
 * Declares the hook through which Dagger injects dependencies into VersePagerFragment.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

public interface VersePagerFragment_GeneratedInjector {
  void injectVersePagerFragment(VersePagerFragment versePagerFragment);
}
