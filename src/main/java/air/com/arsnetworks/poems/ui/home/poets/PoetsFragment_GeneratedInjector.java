/*
 * Declares the single hook that injects dependencies into a PoetsFragment instance.
 */
package air.com.arsnetworks.poems.ui.home.poets;

public interface PoetsFragment_GeneratedInjector {
  void injectPoetsFragment(PoetsFragment poetsFragment);
}
