/*
 * Declares the one method a Dagger component uses to inject a CramboFragment's members.
 */
package air.com.arsnetworks.poems.ui.crambo;

public interface CramboFragment_GeneratedInjector {
  void injectCramboFragment(CramboFragment cramboFragment);
}
