/*
 * Describes the navigation from the verse pager to the note details screen. The static factory
 * creates an action carrying the poem id, and the navigation library reads getActionId and
 * getArguments to perform the move. Arguments sit in a HashMap keyed by poem_id and are copied
 * into a fresh Bundle on each getArguments call.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class VersePagerFragmentDirections {
  private VersePagerFragmentDirections() {
  }

  public static ActionVersePagerDestToNoteDetailsDest actionVersePagerDestToNoteDetailsDest(
      int poemId) {
    return new ActionVersePagerDestToNoteDetailsDest(poemId);
  }

  @SuppressWarnings("unchecked")
  public static class ActionVersePagerDestToNoteDetailsDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVersePagerDestToNoteDetailsDest(int poemId) {
      // The constructor always sets poem_id, so getArguments always includes it and getPoemId
      // always finds a value.
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public ActionVersePagerDestToNoteDetailsDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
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
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals and hashCode include it
      // alongside poemId.
      return R.id.action_verse_pager_dest_to_note_details_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPoemId() {
      return (int) arguments.get("poem_id");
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
      ActionVersePagerDestToNoteDetailsDest that = (ActionVersePagerDestToNoteDetailsDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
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
      // For poem 5 the hash is (31 + 5) * 31 plus the action id, that is 1116 + actionId.
      result = 31 * result + getPoemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVersePagerDestToNoteDetailsDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }
  }
}
