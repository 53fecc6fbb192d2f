/*
 * Extracts the category id argument from a navigation Bundle and exposes it as an int.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of CategoriesFragment: cat_id is required.
 */
public class CategoriesFragmentArgs implements NavArgs {
  private int catId;

  private CategoriesFragmentArgs() {
  }

  public static CategoriesFragmentArgs fromBundle(Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key from 0. A cat_id that is present but stored as another
    // type still reads as 0, since Bundle.getInt falls back to its default.
    if (bundle.containsKey("cat_id")) {
      __result.catId = bundle.getInt("cat_id");
    } else {
      throw new IllegalArgumentException("Required argument \"cat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCatId() {
    return catId;
  }
}
