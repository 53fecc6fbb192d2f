/*
 * Declares the one method that injects members into the splash activity.
 */
package air.com.arsnetworks.poems.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
