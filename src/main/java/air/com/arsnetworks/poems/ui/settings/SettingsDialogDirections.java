/*
 * Builds NavDirections with no arguments for the two actions that leave the settings destination.
 * Each call returns a new ActionOnlyNavDirections that holds only the action id.
 */
package air.com.arsnetworks.poems.ui.settings;

import air.com.arsnetworks.poems.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingsDialogDirections {
  private SettingsDialogDirections() {
  }

  public static NavDirections actionSettingsDestToHiddenPoets() {
    return new ActionOnlyNavDirections(R.id.action_settings_dest_to_hidden_poets);
  }

  public static NavDirections actionSettingsDestToDailyNotification() {
    return new ActionOnlyNavDirections(R.id.action_settings_dest_to_daily_notification);
  }
}
