/*
 * Builds the navigation request from the poets screen to the poet menu screen, carrying an
 * optional poet_id string. A caller gets an action from the static factory, may set the id, and
 * hands the action to navigation, which reads getActionId and getArguments. The action keeps its
 * arguments in a map. An id that was never set and an id set to null both produce a null poet_id
 * in the bundle, but equals still tells the two apart.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PoetsFragmentDirections {
  private PoetsFragmentDirections() {
  }

  public static ActionPoetsDestToMenuPoetDest actionPoetsDestToMenuPoetDest() {
    return new ActionPoetsDestToMenuPoetDest();
  }

  public static class ActionPoetsDestToMenuPoetDest implements NavDirections {
    /**
     * Holds the poet_id key only after setPoetId has been called, and no key otherwise.
     */
    private final HashMap arguments = new HashMap();

    private ActionPoetsDestToMenuPoetDest() {
    }

    public ActionPoetsDestToMenuPoetDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poet_id = (String) arguments.get("poet_id");
        __result.putString("poet_id", poet_id);
      } else {
        // An unset id is still written, as a null string, so the bundle carries poet_id on both
        // branches.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_poets_dest_to_menu_poet_dest;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPoetsDestToMenuPoetDest that = (ActionPoetsDestToMenuPoetDest) object;
      // Key presence is compared before the value, so an action whose id was set to null does not
      // equal one whose id was never set.
      if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
        return false;
      }
      if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null id the result is 31*1 + 0 = 31, and the next line makes it 31*31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoetsDestToMenuPoetDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }
}
