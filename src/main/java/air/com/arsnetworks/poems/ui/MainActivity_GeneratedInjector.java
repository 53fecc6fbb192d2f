/*
 * Declares the one method a Dagger component uses to inject a MainActivity's members.
 */
package air.com.arsnetworks.poems.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
