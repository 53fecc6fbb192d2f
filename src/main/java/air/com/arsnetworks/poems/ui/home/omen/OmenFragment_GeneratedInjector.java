/*
 * Declares the method through which the injection component fills an OmenFragment's dependencies.
 */
package air.com.arsnetworks.poems.ui.home.omen;

public interface OmenFragment_GeneratedInjector {
  void injectOmenFragment(OmenFragment omenFragment);
}
