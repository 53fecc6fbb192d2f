/*
 * Declares the one method that injects members into the hidden poets fragment.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

public interface HiddenPoetsFragment_GeneratedInjector {
  void injectHiddenPoetsFragment(HiddenPoetsFragment hiddenPoetsFragment);
}
