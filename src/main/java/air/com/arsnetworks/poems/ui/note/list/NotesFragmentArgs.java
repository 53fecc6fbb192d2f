/*
 * Carries the optional String argument poet_id for the notes list, converting it between a Bundle
 * or SavedStateHandle and a typed object. A missing value is not an error: both readers store null
 * when the key is absent, and both writers always write the key, using null when there is no
 * value. equals and hashCode compare the string by value and handle null as its own case. Builder
 * starts empty, so args built without calling setPoetId hold no poet_id entry.
 */
package air.com.arsnetworks.poems.ui.note.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private NotesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotesFragmentArgs __result = new NotesFragmentArgs();
    bundle.setClassLoader(NotesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      // getString returns whatever string is stored, which may itself be null if null was put
      // under the key.
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // Records a missing key as an explicit null entry, so the map of an object read from a
      // bundle always contains poet_id.
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotesFragmentArgs __result = new NotesFragmentArgs();
    if (savedStateHandle.contains("poet_id")) {
      String poetId;
      poetId = savedStateHandle.get("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPoetId() {
    // Returns null both for a null entry and for a map that has no poet_id entry at all.
    return (String) arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poet_id")) {
      String poetId = (String) arguments.get("poet_id");
      __result.putString("poet_id", poetId);
    } else {
      // Writes the key even when the map lacks it, so a reader finds the key present and reads
      // null.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotesFragmentArgs that = (NotesFragmentArgs) object;
    if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
      return false;
    }
    // Compares by value with String.equals, and two null ids count as a match.
    if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a null id gives 31*1+0 = 31. Otherwise the result is 31 plus the string's
    // hash, wrapping on int overflow.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NotesFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NotesFragmentArgs original) {
      // Copies the original's entries, so later setters do not change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotesFragmentArgs build() {
      // The constructor copies the builder's map, so the built object does not change if the
      // builder is changed later.
      NotesFragmentArgs result = new NotesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPoetId(@Nullable String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }
  }
}
