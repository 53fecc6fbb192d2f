/*
 * Reads the poet id argument out of the Bundle a navigation destination receives.
 */
package air.com.arsnetworks.poems.ui.home.bio;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of BioFragment: poet_id (an int) is required.
 */
public class BioFragmentArgs implements NavArgs {
  private int poetId;

  private BioFragmentArgs() {
  }

  public static BioFragmentArgs fromBundle(Bundle bundle) {
    BioFragmentArgs __result = new BioFragmentArgs();
    bundle.setClassLoader(BioFragmentArgs.class.getClassLoader());
    // The key check matters because getInt returns 0 for a missing key. Without it an absent
    // poet_id would read as poet 0 instead of throwing.
    if (bundle.containsKey("poet_id")) {
      __result.poetId = bundle.getInt("poet_id");
    } else {
      throw new IllegalArgumentException("Required argument \"poet_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPoetId() {
    return poetId;
  }
}
