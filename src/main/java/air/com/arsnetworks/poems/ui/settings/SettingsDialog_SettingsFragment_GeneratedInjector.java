/*
 * Declares the one method that injects members into the settings fragment.
 */
package air.com.arsnetworks.poems.ui.settings;

public interface SettingsDialog_SettingsFragment_GeneratedInjector {
  void injectSettingsDialog_SettingsFragment(SettingsDialog.SettingsFragment settingsFragment);
}
