/*
 * Builds the navigation actions that leave the categories screen. Both factories return the same
 * kind of object, differing only in the action id, and pass the chosen category id along.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class CategoriesFragmentDirections {
  /**
   * Not instantiable; only the static factories are used.
   */
  private CategoriesFragmentDirections() {
  }

  public static NavDirections actionCategoriesDestToSelf(int catId) {
    return new CatDirections(R.id.action_categories_dest_to_self, catId);
  }

  public static NavDirections actionCategoriesDestToPoemsDest(int catId) {
    return new CatDirections(R.id.action_categories_dest_to_poems_dest, catId);
  }

  /**
   * Both actions carry cat_id, and title with its default "".
   */
  private static class CatDirections implements NavDirections {
    private final int actionId;
    private final int catId;

    CatDirections(int actionId, int catId) {
      this.actionId = actionId;
      this.catId = catId;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle per call, so a caller that edits the returned arguments does not alter
      // later ones.
      Bundle __result = new Bundle();
      __result.putInt("cat_id", catId);
      __result.putString("title", "");
      return __result;
    }
  }
}
