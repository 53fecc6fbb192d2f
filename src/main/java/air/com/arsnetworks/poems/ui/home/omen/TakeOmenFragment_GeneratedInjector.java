/*
 * Declares the method through which the injection component fills a TakeOmenFragment's
 * dependencies.
 */
package air.com.arsnetworks.poems.ui.home.omen;

public interface TakeOmenFragment_GeneratedInjector {
  void injectTakeOmenFragment(TakeOmenFragment takeOmenFragment);
}
