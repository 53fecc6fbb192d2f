/*
 * Builds the navigation action from the favorites screen to the verse pager. It carries a required
 * int poem_id and an optional highlight string. The factory sets poem_id, setHighlight may add
 * highlight, and getArguments writes both, putting an empty string for highlight when none was
 * set. equals and hashCode cover both arguments and the action id.
 */
package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoritesFragmentDirections {
    private FavoritesFragmentDirections() {
    }

    @NonNull
    public static ActionFavoriteDestToVersePagerDest actionFavoriteDestToVersePagerDest(
            int poemId) {
        return new ActionFavoriteDestToVersePagerDest(poemId);
    }

    public static class ActionFavoriteDestToVersePagerDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFavoriteDestToVersePagerDest(int poemId) {
            // The int is boxed into the map. Because the constructor always stores it, getPoemId
            // never unboxes a missing value.
            this.arguments.put("poem_id", poemId);
        }

        @NonNull
        public ActionFavoriteDestToVersePagerDest setPoemId(int poemId) {
            this.arguments.put("poem_id", poemId);
            return this;
        }

        @NonNull
        public ActionFavoriteDestToVersePagerDest setHighlight(@NonNull String highlight) {
            if (highlight == null) {
                throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("highlight", highlight);
            return this;
        }

        @NonNull
        @Override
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
                // When highlight was never set, the Bundle still carries the key with an empty
                // string.
                __result.putString("highlight", "");
            }
            return __result;
        }

        public int getPoemId() {
            return (int) arguments.get("poem_id");
        }

        @NonNull
        public String getHighlight() {
            // Returns null when setHighlight was never called, even though getArguments would send
            // the empty string. toString, equals and hashCode all see that null.
            return (String) arguments.get("highlight");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFavoriteDestToVersePagerDest that = (ActionFavoriteDestToVersePagerDest) object;
            if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
                return false;
            }
            if (getPoemId() != that.getPoemId()) {
                return false;
            }
            // An action without highlight is unequal to one whose highlight was set to the empty
            // string, although both produce the same Bundle.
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
            result = 31 * result + getPoemId();
            // An unset highlight adds 0. Example: with poemId 5 and no highlight, the hash runs 31
            // + 5 = 36, then 36 * 31 + 0 = 1116, then 1116 * 31 + the action id.
            result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFavoriteDestToVersePagerDest(actionId=" + getActionId() + "){"
                    + "poemId=" + getPoemId()
                    + ", highlight=" + getHighlight()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this navigation action, used by the navigation library and in
            // equality.
            return R.id.action_favorite_dest_to_verse_pager_dest;
        }
    }
}
