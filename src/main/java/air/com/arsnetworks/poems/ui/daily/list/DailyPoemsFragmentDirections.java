/*
 * Builds the navigation action that leads from the daily poem list to the daily details screen and
 * carries one DailyPoemDetails argument. The static factory creates an action object that keeps
 * its argument in a map, and setDetails can replace that argument afterwards. The navigation
 * library then reads getActionId and getArguments to perform the move. getArguments writes the
 * value into a Bundle as Parcelable or Serializable, depending on what the DailyPoemDetails type
 * implements. equals and hashCode compare both the argument and the action id.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class DailyPoemsFragmentDirections {
    /**
     * Private constructor, so the class is used only through its static factory method.
     */
    private DailyPoemsFragmentDirections() {
    }

    @NonNull
    public static ActionDailyPoemDestToDailyDetailsDest actionDailyPoemDestToDailyDetailsDest(
            @NonNull DailyPoemDetails details) {
        return new ActionDailyPoemDestToDailyDetailsDest(details);
    }

    public static class ActionDailyPoemDestToDailyDetailsDest implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructor always puts "details", so the key is
         * present on every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionDailyPoemDestToDailyDetailsDest(@NonNull DailyPoemDetails details) {
            // The @NonNull annotation is not enforced at runtime, so a null argument is rejected
            // here with IllegalArgumentException.
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("details", details);
        }

        @NonNull
        public ActionDailyPoemDestToDailyDetailsDest setDetails(@NonNull DailyPoemDetails details) {
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("details", details);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("details")) {
                DailyPoemDetails details = (DailyPoemDetails) arguments.get("details");
                // The check is on the declared class, not on the instance. A null value also takes
                // the Parcelable branch, because putParcelable stores null. If DailyPoemDetails
                // were neither Parcelable nor Serializable, the failure would come only here, at
                // navigation time, as UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class)
                        || details == null) {
                    __result.putParcelable("details", Parcelable.class.cast(details));
                } else if (Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
                    __result.putSerializable("details", Serializable.class.cast(details));
                } else {
                    throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        public DailyPoemDetails getDetails() {
            return (DailyPoemDetails) arguments.get("details");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDailyPoemDestToDailyDetailsDest that = (ActionDailyPoemDestToDailyDetailsDest) object;
            if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
                return false;
            }
            // Compares the details with DailyPoemDetails.equals and treats two nulls as equal.
            if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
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
            // Combines the terms with multiplier 31. A null details gives 31 * 1 + 0 = 31 before
            // the action id is mixed in.
            result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDailyPoemDestToDailyDetailsDest(actionId=" + getActionId() + "){"
                    + "details=" + getDetails()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this navigation action, which also takes part in equals, hashCode and
            // toString.
            return R.id.action_daily_poem_dest_to_daily_details_dest;
        }
    }
}
