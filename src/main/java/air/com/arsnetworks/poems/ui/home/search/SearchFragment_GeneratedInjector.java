/*
 * Declares the single hook that injects dependencies into a SearchFragment instance.
 */
package air.com.arsnetworks.poems.ui.home.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
