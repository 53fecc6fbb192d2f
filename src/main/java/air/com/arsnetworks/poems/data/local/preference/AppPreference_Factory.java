/*
 * Builds an AppPreference that wraps a SharedPreferences. create keeps the provider, and each get
 * takes a SharedPreferences from it and passes it through newInstance to the AppPreference
 * constructor.
 */
package air.com.arsnetworks.poems.data.local.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPreference_Factory implements Factory<AppPreference> {
  private final Provider<SharedPreferences> prefProvider;

  public AppPreference_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public AppPreference get() {
    return newInstance(prefProvider.get());
  }

  public static AppPreference_Factory create(Provider<SharedPreferences> prefProvider) {
    return new AppPreference_Factory(prefProvider);
  }

  public static AppPreference newInstance(SharedPreferences pref) {
    return new AppPreference(pref);
  }
}
