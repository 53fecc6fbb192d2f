/*
 * Holds the optional poet_id string argument of the favorites screen and converts it among a map,
 * a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the value and store
 * null when the key is absent, so a parsed instance always contains the key. Builder creates new
 * instances or copies existing ones. toBundle and toSavedStateHandle always write poet_id back.
 * equals checks whether the key is present and then compares values, while hashCode uses only the
 * value.
 */
package air.com.arsnetworks.poems.ui.favorite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoritesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used by the parsing factories, which then fill the map themselves.
     */
    private FavoritesFragmentArgs() {
    }

    private FavoritesFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setPoetId calls on the Builder do not reach an instance
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FavoritesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
        // Sets the class loader before reading, so that values stored in the bundle can be
        // unpacked with this app's classes.
        bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("poet_id")) {
            String poetId;
            poetId = bundle.getString("poet_id");
            __result.arguments.put("poet_id", poetId);
        } else {
            // A missing key is stored as null, the same result as a stored null.
            __result.arguments.put("poet_id", null);
        }
        return __result;
    }

    @NonNull
    public static FavoritesFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
        if (savedStateHandle.contains("poet_id")) {
            String poetId;
            poetId = savedStateHandle.get("poet_id");
            __result.arguments.put("poet_id", poetId);
        } else {
            __result.arguments.put("poet_id", null);
        }
        return __result;
    }

    @Nullable
    public String getPoetId() {
        return (String) arguments.get("poet_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance from the Builder without setPoetId lacks the key. Both branches still write
        // the key, so the output always holds poet_id, possibly as null.
        if (arguments.containsKey("poet_id")) {
            String poetId = (String) arguments.get("poet_id");
            __result.putString("poet_id", poetId);
        } else {
            __result.putString("poet_id", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("poet_id")) {
            String poetId = (String) arguments.get("poet_id");
            __result.set("poet_id", poetId);
        } else {
            __result.set("poet_id", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoritesFragmentArgs that = (FavoritesFragmentArgs) object;
        // An instance built without setPoetId lacks the key, so it is unequal to one parsed from
        // an empty bundle, even though both return null from getPoetId.
        if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
            return false;
        }
        if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is ignored here, so the two instances above both hash to 31 * 1 + 0 = 31
        // while being unequal, which the hashCode contract permits.
        result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavoritesFragmentArgs{"
                + "poetId=" + getPoetId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of an existing instance's entries, so later setters change only the
         * new instance.
         */
        public Builder(@NonNull FavoritesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public FavoritesFragmentArgs build() {
            FavoritesFragmentArgs result = new FavoritesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPoetId(@Nullable String poetId) {
            this.arguments.put("poet_id", poetId);
            return this;
        }

        @Nullable
        public String getPoetId() {
            return (String) arguments.get("poet_id");
        }
    }
}
