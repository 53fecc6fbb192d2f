/*
 * Declares the one method that injects members into the daily settings fragment.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

public interface DailySettingsFragment_GeneratedInjector {
  void injectDailySettingsFragment(DailySettingsFragment dailySettingsFragment);
}
