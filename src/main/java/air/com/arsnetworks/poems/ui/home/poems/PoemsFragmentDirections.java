/*
 * Builds the NavDirections for the two actions leaving the poems screen. One goes to the verse
 * pager with a required poem_id and an optional non-null highlight. The other goes to search with
 * an optional poet_id. Each action object keeps its arguments in a HashMap and lets callers chain
 * setters. getArguments converts them to a Bundle, filling defaults for keys left unset, and
 * equality and hashing include the action id along with the argument values.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PoemsFragmentDirections {
  private PoemsFragmentDirections() {
  }

  /**
   * poemId is required, so it is taken here, and highlight can be added afterwards through the
   * returned object's setHighlight.
   */
  public static ActionPoemsDestToVersePagerDest actionPoemsDestToVersePagerDest(int poemId) {
    return new ActionPoemsDestToVersePagerDest(poemId);
  }

  public static ActionPoemsDestToSearchDest actionPoemsDestToSearchDest() {
    return new ActionPoemsDestToSearchDest();
  }

  public static class ActionPoemsDestToVersePagerDest implements NavDirections {
    /**
     * Holds argument values boxed, under the same keys that getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPoemsDestToVersePagerDest(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public ActionPoemsDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPoemsDestToVersePagerDest setHighlight(String highlight) {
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
      // An unset highlight is sent as the empty string, so the destination always receives a
      // value, though getHighlight on this object still returns null.
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        __result.putString("highlight", highlight);
      } else {
        __result.putString("highlight", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      // The only constructor sets poem_id, so this unboxing always finds a value.
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    public String getHighlight() {
      return (String) arguments.get("highlight");
    }

    @Override
    public int getActionId() {
      return R.id.action_poems_dest_to_verse_pager_dest;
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
      ActionPoemsDestToVersePagerDest that = (ActionPoemsDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      // Key presence is compared first, so an unset highlight and an empty one compare unequal
      // even though both produce the same Bundle.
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
      // Example: poemId 7 with no highlight gives 31*1+7 = 38, then 31*38+0 = 1178, then 31*1178
      // plus the action id.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoemsDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }

  public static class ActionPoemsDestToSearchDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPoemsDestToSearchDest() {
    }

    @SuppressWarnings("unchecked")
    public ActionPoemsDestToSearchDest setPoetId(String poetId) {
      // Unlike setHighlight, this accepts null and stores it, making the key present with a null
      // value.
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset poet_id is still written, as null, so the Bundle always contains the key.
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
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
      return R.id.action_poems_dest_to_search_dest;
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
      ActionPoemsDestToSearchDest that = (ActionPoemsDestToSearchDest) object;
      // A poet_id set explicitly to null differs here from one never set, even though their
      // Bundles are identical.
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
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoemsDestToSearchDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }
}
