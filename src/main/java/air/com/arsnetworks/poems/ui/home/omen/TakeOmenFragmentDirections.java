/*
 * Exposes the argument-free navigation action from the take-omen screen to the omen screen, which
 * wraps only its action id.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import air.com.arsnetworks.poems.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class TakeOmenFragmentDirections {
  private TakeOmenFragmentDirections() {
  }

  public static NavDirections actionTakeOmenToOmen() {
    return new ActionOnlyNavDirections(R.id.action_take_omen_to_omen);
  }
}
