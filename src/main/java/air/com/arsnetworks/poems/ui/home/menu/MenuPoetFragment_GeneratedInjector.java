/*
 * Declares the one method through which a MenuPoetFragment receives its injected fields.
 */
package air.com.arsnetworks.poems.ui.home.menu;

public interface MenuPoetFragment_GeneratedInjector {
  void injectMenuPoetFragment(MenuPoetFragment fragment);
}
