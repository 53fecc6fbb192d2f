/*
 * Builds the navigation request from the search screen to the verse pager, carrying a required int
 * poem_id and an optional highlight string. The factory takes the poem id up front, so every
 * action holds poem_id, and setHighlight may add the text. Navigation reads getActionId and
 * getArguments, and an unset highlight becomes an empty string rather than null.
 */
package air.com.arsnetworks.poems.ui.home.search;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  public static ActionSearchDestToVersePagerDest actionSearchDestToVersePagerDest(int poemId) {
    return new ActionSearchDestToVersePagerDest(poemId);
  }

  public static class ActionSearchDestToVersePagerDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchDestToVersePagerDest(int poemId) {
      // Stores the int boxed as an Integer. getPoemId unboxes it and relies on this key always
      // being present.
      this.arguments.put("poem_id", poemId);
    }

    public ActionSearchDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    public ActionSearchDestToVersePagerDest setHighlight(String highlight) {
      // Rejects null, so the bundle never carries a null highlight. Leaving the highlight unset is
      // the way to get the empty default.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (Integer) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        __result.putString("highlight", highlight);
      } else {
        // An unset highlight is sent as an empty string, while getHighlight on the same action
        // still returns null.
        __result.putString("highlight", "");
      }
      return __result;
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
    public int getActionId() {
      return R.id.action_search_dest_to_verse_pager_dest;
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
      ActionSearchDestToVersePagerDest that = (ActionSearchDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      // Both sides always hold poem_id because the constructor sets it, so the unboxing here
      // cannot meet a missing key.
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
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
    public int hashCode() {
      int result = 1;
      // For poemId 5 and no highlight, 31 + 5 = 36 here, then 36*31 + 0 = 1116, then 1116*31 +
      // actionId = 34596 + actionId.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
