/*
 * Fills the settings fragment's appPreference field from a provider. Each call to injectMembers
 * fetches a value from the provider and hands it to the static setter, which writes the field
 * directly.
 */
package air.com.arsnetworks.poems.ui.settings;

import air.com.arsnetworks.poems.data.local.preference.AppPreference;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsDialog_SettingsFragment_MembersInjector implements MembersInjector<SettingsDialog.SettingsFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public SettingsDialog_SettingsFragment_MembersInjector(
      Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static MembersInjector<SettingsDialog.SettingsFragment> create(
      Provider<AppPreference> appPreferenceProvider) {
    return new SettingsDialog_SettingsFragment_MembersInjector(appPreferenceProvider);
  }

  @Override
  public void injectMembers(SettingsDialog.SettingsFragment instance) {
    injectAppPreference(instance, appPreferenceProvider.get());
  }

  public static void injectAppPreference(SettingsDialog.SettingsFragment instance,
      AppPreference appPreference) {
    // This is a direct field write from another class, so appPreference must not be private in
    // SettingsFragment.
    instance.appPreference = appPreference;
  }
}
