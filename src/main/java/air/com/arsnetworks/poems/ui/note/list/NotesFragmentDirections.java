/*
 * Builds the navigation action from the notes list to note details. The action carries the
 * required poemId as the int argument poem_id and returns
 * R.id.action_notes_dest_to_note_details_dest as its action id. A caller gets the action from
 * actionNotesDestToNoteDetailsDest, may change the id with setPoemId, and hands it to navigation,
 * which reads getActionId and getArguments. The poem_id key is the one
 * NoteDetailsFragmentArgs.fromBundle requires, so the destination can read the id back.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NotesFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factory method.
   */
  private NotesFragmentDirections() {
  }

  @NonNull
  public static ActionNotesDestToNoteDetailsDest actionNotesDestToNoteDetailsDest(int poemId) {
    return new ActionNotesDestToNoteDetailsDest(poemId);
  }

  public static class ActionNotesDestToNoteDetailsDest implements NavDirections {
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    private ActionNotesDestToNoteDetailsDest(int poemId) {
      // The constructor requires poemId, so every action holds a poem_id entry.
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotesDestToNoteDetailsDest setPoemId(int poemId) {
      // Changes this action in place and returns it, so the call can be chained.
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changes to the returned bundle do not touch the
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (int) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_notes_dest_to_note_details_dest;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotesDestToNoteDetailsDest that = (ActionNotesDestToNoteDetailsDest) object;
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
      result = 31 * result + getPoemId();
      // Worked example: poemId 5 gives (31+5)*31 = 1116, and the action id is then added to that.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotesDestToNoteDetailsDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }
  }
}
