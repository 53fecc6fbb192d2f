/*
 * Builds the navigation action from the daily poem details destination to the verse pager. An int
 * poem_id is fixed at creation and can be replaced with setPoemId. highlight is optional, must be
 * non-null when given, and is stored only once its setter runs. getArguments copies the map into a
 * Bundle, and equality and hashing combine poemId, highlight and the constant action id from
 * getActionId.
 */
package air.com.arsnetworks.poems.ui.daily.details;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DailyPoemDetailsFragmentDirections {
  private DailyPoemDetailsFragmentDirections() {
  }

  public static ActionDailyDetailsDestToVersePagerDest actionDailyDetailsDestToVersePagerDest(
      int poemId) {
    return new ActionDailyDetailsDestToVersePagerDest(poemId);
  }

  public static class ActionDailyDetailsDestToVersePagerDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDailyDetailsDestToVersePagerDest(int poemId) {
      // Setting poem_id here guarantees the key exists, and getPoemId's cast to int needs that,
      // since unboxing a missing entry would throw.
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public ActionDailyDetailsDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionDailyDetailsDestToVersePagerDest setHighlight(String highlight) {
      // Null is refused, so the only way a blank highlight reaches the Bundle is by never calling
      // this setter.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (int) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        __result.putString("highlight", highlight);
      } else {
        // An unset highlight goes out as the empty string, so the receiving destination always
        // finds the key, although getHighlight still returns null here.
        __result.putString("highlight", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_daily_details_dest_to_verse_pager_dest;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    public String getHighlight() {
      return (String) arguments.get("highlight");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDailyDetailsDestToVersePagerDest that = (ActionDailyDetailsDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      // Calling setHighlight("") and leaving highlight unset give identical Bundles, but this
      // check still treats the two actions as different.
      if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
        return false;
      }
      if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: poemId 7 with highlight unset and action id A gives 31 * 1 + 7 = 38, then 31 * 38
      // + 0 = 1178, then 31 * 1178 + A = 36518 + A, which wraps on int overflow.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionDailyDetailsDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
