/*
 * Builds the navigation requests that leave the menu-poet screen, with one static factory per
 * action. Each request pairs a fixed action resource id with an arguments map, and NavController
 * reads getActionId and getArguments to move to the destination and deliver the Bundle. The
 * category and biography actions take a required int through their factory. The favorite, notes,
 * crambo and search actions take an optional string poet_id through a chained setter, and the omen
 * action has no arguments. equals and hashCode fold in the argument values and the action id, so
 * two requests for the same move with the same values compare equal.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MenuPoetFragmentDirections {
  /**
   * Only the static factories create requests; this holder is never instantiated.
   */
  private MenuPoetFragmentDirections() {
  }

  @NonNull
  public static ActionMenuPoetDestToCategoriesDest actionMenuPoetDestToCategoriesDest(int catId) {
    return new ActionMenuPoetDestToCategoriesDest(catId);
  }

  @NonNull
  public static ActionMenuPoetDestToBioDest actionMenuPoetDestToBioDest(int poetId) {
    return new ActionMenuPoetDestToBioDest(poetId);
  }

  @NonNull
  public static ActionMenuPoetDestToFavoriteDest actionMenuPoetDestToFavoriteDest() {
    // This factory, like the notes, crambo and search ones, returns a request with no poet_id;
    // chain setPoetId on the result to attach one.
    return new ActionMenuPoetDestToFavoriteDest();
  }

  @NonNull
  public static ActionMenuPoetDestToNotesDest actionMenuPoetDestToNotesDest() {
    return new ActionMenuPoetDestToNotesDest();
  }

  @NonNull
  public static ActionMenuPoetDestToCramboDest actionMenuPoetDestToCramboDest() {
    return new ActionMenuPoetDestToCramboDest();
  }

  @NonNull
  public static NavDirections actionMenuPoetDestToTakeOmen() {
    // No arguments class exists for this action, so the returned directions carry an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_menu_poet_dest_to_take_omen);
  }

  @NonNull
  public static ActionMenuPoetDestToSearchDest actionMenuPoetDestToSearchDest() {
    return new ActionMenuPoetDestToSearchDest();
  }

  public static class ActionMenuPoetDestToCategoriesDest implements NavDirections {
    /**
     * Always holds cat_id from construction; title is added only by setTitle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToCategoriesDest(int catId) {
      this.arguments.put("cat_id", catId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToCategoriesDest setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToCategoriesDest setTitle(@NonNull String title) {
      // The NonNull annotation is not checked at runtime, so a null title is rejected here with
      // IllegalArgumentException before it reaches the map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // cat_id is stored by the only constructor, so this branch runs for every instance.
      if (arguments.containsKey("cat_id")) {
        int catId = (int) arguments.get("cat_id");
        __result.putInt("cat_id", catId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // An unset title is sent as an empty string while getTitle still returns null, so the
        // destination sees "" but equals and hashCode see null.
        __result.putString("title", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_poet_dest_to_categories_dest;
    }

    @SuppressWarnings("unchecked")
    public int getCatId() {
      // Unboxes the stored Integer; it is never null because the constructor sets it and setCatId
      // takes a primitive.
      return (int) arguments.get("cat_id");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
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
      ActionMenuPoetDestToCategoriesDest that = (ActionMenuPoetDestToCategoriesDest) object;
      // Every instance stores cat_id, so this presence check always matches and the value
      // comparison below decides.
      if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
        return false;
      }
      if (getCatId() != that.getCatId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // setTitle refuses null, so a null here means the title was never set.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCatId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Example: catId 5 with no title gives ((31 + 5) * 31 + 0) * 31 + actionId = 34596 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToCategoriesDest(actionId=" + getActionId() + "){"
          + "catId=" + getCatId()
          + ", title=" + getTitle()
          + "}";
    }
  }

  public static class ActionMenuPoetDestToBioDest implements NavDirections {
    /**
     * Holds poet_id as an Integer, set by the constructor and replaceable through setPoetId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToBioDest(int poetId) {
      this.arguments.put("poet_id", poetId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToBioDest setPoetId(int poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        int poetId = (int) arguments.get("poet_id");
        // Here the bundle carries poet_id as an int, whereas the favorite, notes, crambo and
        // search actions send it as a string.
        __result.putInt("poet_id", poetId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_poet_dest_to_bio_dest;
    }

    @SuppressWarnings("unchecked")
    public int getPoetId() {
      return (int) arguments.get("poet_id");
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
      ActionMenuPoetDestToBioDest that = (ActionMenuPoetDestToBioDest) object;
      if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
        return false;
      }
      if (getPoetId() != that.getPoetId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example: poetId 7 gives (31 + 7) * 31 + actionId = 1178 + actionId.
      result = 31 * result + getPoetId();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToBioDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }

  public static class ActionMenuPoetDestToFavoriteDest implements NavDirections {
    /**
     * Starts empty; poet_id appears only after setPoetId, which accepts null without a check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToFavoriteDest() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToFavoriteDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
        // An unset poet_id is still written as a null string, so the receiver always finds the
        // key.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_poet_dest_to_favorite_dest;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      // Returns null both when the id was never set and when it was set to null.
      return (String) arguments.get("poet_id");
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
      ActionMenuPoetDestToFavoriteDest that = (ActionMenuPoetDestToFavoriteDest) object;
      // Presence counts here: setPoetId(null) and no call both give getPoetId() == null but
      // compare unequal, while hashCode treats them alike.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // A null id adds 0, so a request with no poet hashes to (31 * 1 + 0) * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToFavoriteDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }

  public static class ActionMenuPoetDestToNotesDest implements NavDirections {
    /**
     * Same layout as the favorite action: one optional string poet_id, with no validation in
     * setPoetId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToNotesDest() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToNotesDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
        // Writes null when unset so the key always reaches the destination.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class and part of equals and hashCode, so it alone tells requests for
      // different destinations apart.
      return R.id.action_menu_poet_dest_to_notes_dest;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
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
      ActionMenuPoetDestToNotesDest that = (ActionMenuPoetDestToNotesDest) object;
      // As with the favorite action, an explicit null and a never-set id compare unequal here.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToNotesDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }

  public static class ActionMenuPoetDestToCramboDest implements NavDirections {
    /**
     * Empty until setPoetId is called; only the poet_id key is ever stored.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToCramboDest() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToCramboDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
        // The key is present in the bundle even when no poet was chosen, carrying a null string.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_poet_dest_to_crambo_dest;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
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
      ActionMenuPoetDestToCramboDest that = (ActionMenuPoetDestToCramboDest) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example: poet "a" gives (31 + "a".hashCode()) * 31 + actionId = (31 + 97) * 31 + actionId
      // = 3968 + actionId.
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToCramboDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }

  public static class ActionMenuPoetDestToSearchDest implements NavDirections {
    /**
     * Same single optional string poet_id as the other no-argument factories.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuPoetDestToSearchDest() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPoetDestToSearchDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
        // An unset id is sent as an explicit null so the destination's lookup of poet_id always
        // finds the key.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_poet_dest_to_search_dest;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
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
      ActionMenuPoetDestToSearchDest that = (ActionMenuPoetDestToSearchDest) object;
      if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
        return false;
      }
      // Compares string contents, so two separately built ids with equal text match.
      if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionMenuPoetDestToSearchDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }
}
