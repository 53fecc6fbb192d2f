/*
 * Builds the navigation action from the crambo destination to the verse pager, carrying a required
 * int poem_id and an optional highlight string. The static factory stores poemId at creation. The
 * setters replace or add entries in the HashMap, and getArguments turns those entries into the
 * Bundle that goes with getActionId's resource id when NavController navigates. Equality and
 * hashing combine poemId, highlight and the constant action id.
 */
package air.com.arsnetworks.poems.ui.crambo;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CramboFragmentDirections {
  private CramboFragmentDirections() {
  }

  public static ActionCramboDestToVersePagerDest actionCramboDestToVersePagerDest(int poemId) {
    return new ActionCramboDestToVersePagerDest(poemId);
  }

  public static class ActionCramboDestToVersePagerDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCramboDestToVersePagerDest(int poemId) {
      // The key is always set here, and getPoemId's unboxing cast depends on that.
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public ActionCramboDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCramboDestToVersePagerDest setHighlight(String highlight) {
      // Null is rejected, so leaving highlight unset is the only way an empty value reaches the
      // Bundle.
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
        // An unset highlight is sent as the empty string, so the destination always finds the key,
        // while getHighlight still returns null in this case.
        __result.putString("highlight", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_crambo_dest_to_verse_pager_dest;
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
      ActionCramboDestToVersePagerDest that = (ActionCramboDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      // Calling setHighlight("") and leaving highlight unset give identical Bundles, yet this
      // key-presence check makes the two actions unequal.
      if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
        return false;
      }
      if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
        return false;
      }
      // The action id is the same for every instance of this class, so once the class check has
      // passed this comparison cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: poemId 5 with highlight unset and action id A gives 31 * 1 + 5 = 36, then 31 * 36
      // + 0 = 1116, then 31 * 1116 + A = 34596 + A, which wraps on int overflow.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCramboDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
