/*
 * Carries the single required int argument poem_id for the note details screen, converting it
 * between a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent, and Builder takes poemId in its
 * constructor, so every instance holds a poem_id entry. toBundle and toSavedStateHandle write the
 * value back under the same key, so a round trip keeps the id. equals, hashCode and toString all
 * read the value through getPoemId.
 */
package air.com.arsnetworks.poems.ui.note.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value. The "poem_id" key must match in every reader and
   * writer, or a round trip loses the id.
   */
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private NoteDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoteDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NoteDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteDetailsFragmentArgs __result = new NoteDetailsFragmentArgs();
    // Sets the loader that the bundle uses when it unparcels its values, so they resolve against
    // this app's classes.
    bundle.setClassLoader(NoteDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poem_id")) {
      int poemId;
      poemId = bundle.getInt("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NoteDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoteDetailsFragmentArgs __result = new NoteDetailsFragmentArgs();
    if (savedStateHandle.contains("poem_id")) {
      int poemId;
      // The stored object is unboxed into an int, so a key that is present but mapped to null
      // throws NullPointerException here.
      poemId = savedStateHandle.get("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPoemId() {
    // Every construction path stores poem_id, so the cast always finds an Integer to unbox.
    return (int) arguments.get("poem_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check always passes, because every instance holds the key.
    if (arguments.containsKey("poem_id")) {
      int poemId = (int) arguments.get("poem_id");
      __result.putInt("poem_id", poemId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("poem_id")) {
      int poemId = (int) arguments.get("poem_id");
      __result.set("poem_id", poemId);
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
    NoteDetailsFragmentArgs that = (NoteDetailsFragmentArgs) object;
    if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: poemId 7 gives 31*1+7 = 38. Equal ids give equal hashes, which matches
    // equals.
    result = 31 * result + getPoemId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NoteDetailsFragmentArgs{"
        + "poemId=" + getPoemId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NoteDetailsFragmentArgs original) {
      // Copies the original's entries into the builder's own map, so setPoemId on the builder
      // leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NoteDetailsFragmentArgs build() {
      // The constructor copies the map with putAll, so later setPoemId calls on this builder do
      // not alter args that were already built.
      NoteDetailsFragmentArgs result = new NoteDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }
  }
}
