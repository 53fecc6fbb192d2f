/*
 * Declares the method through which the injection component fills a PoemsFragment's dependencies.
 */
package air.com.arsnetworks.poems.ui.home.poems;

public interface PoemsFragment_GeneratedInjector {
  void injectPoemsFragment(PoemsFragment poemsFragment);
}
