/*
 * Carries the navigation arguments for the verse pager screen: a required int poem_id and a
 * non-null String highlight that defaults to an empty string. Values live in one untyped HashMap
 * keyed by the same strings used in Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read into the map, and toBundle and toSavedStateHandle write it back out.
 * The Builder fills its own map and hands it to the private constructor, which copies it, so later
 * Builder changes do not reach a built instance.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VersePagerFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names: poem_id maps to a boxed Integer and highlight to a String.
   */
  private final HashMap arguments = new HashMap();

  private VersePagerFragmentArgs() {
  }

  private VersePagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VersePagerFragmentArgs fromBundle(Bundle bundle) {
    VersePagerFragmentArgs __result = new VersePagerFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its values.
    bundle.setClassLoader(VersePagerFragmentArgs.class.getClassLoader());
    // poem_id has no default, so a missing key fails at once with IllegalArgumentException instead
    // of yielding an args object without an id.
    if (bundle.containsKey("poem_id")) {
      int poemId;
      poemId = bundle.getInt("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    // An absent highlight becomes an empty string, but a key that is present with a null value is
    // rejected, so objects read here always have a non-null highlight.
    if (bundle.containsKey("highlight")) {
      String highlight;
      highlight = bundle.getString("highlight");
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("highlight", highlight);
    } else {
      __result.arguments.put("highlight", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VersePagerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VersePagerFragmentArgs __result = new VersePagerFragmentArgs();
    if (savedStateHandle.contains("poem_id")) {
      int poemId;
      poemId = savedStateHandle.get("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("highlight")) {
      String highlight;
      highlight = savedStateHandle.get("highlight");
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("highlight", highlight);
    } else {
      __result.arguments.put("highlight", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getPoemId() {
    return (int) arguments.get("poem_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public String getHighlight() {
    return (String) arguments.get("highlight");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poem_id")) {
      int poemId = (int) arguments.get("poem_id");
      __result.putInt("poem_id", poemId);
    }
    // A highlight never set through the Builder is written as an empty string, so passing the
    // result back through fromBundle gives the default instead of failing.
    if (arguments.containsKey("highlight")) {
      String highlight = (String) arguments.get("highlight");
      __result.putString("highlight", highlight);
    } else {
      __result.putString("highlight", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("poem_id")) {
      int poemId = (int) arguments.get("poem_id");
      __result.set("poem_id", poemId);
    }
    if (arguments.containsKey("highlight")) {
      String highlight = (String) arguments.get("highlight");
      __result.set("highlight", highlight);
    } else {
      __result.set("highlight", "");
    }
    return __result;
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
    VersePagerFragmentArgs that = (VersePagerFragmentArgs) object;
    // Key presence is compared before values, so Builder(5).build(), which never stores highlight,
    // does not equal fromBundle output for poem 5 with the defaulted highlight.
    if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
      return false;
    }
    if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
      return false;
    }
    if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For poemId 5 with no highlight stored, result goes from 1 to 31 + 5 = 36, then to 36 * 31 +
    // 0 = 1116.
    result = 31 * result + getPoemId();
    result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VersePagerFragmentArgs{"
        + "poemId=" + getPoemId()
        + ", highlight=" + getHighlight()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this Builder leave the original untouched.
     */
    public Builder(VersePagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public VersePagerFragmentArgs build() {
      VersePagerFragmentArgs result = new VersePagerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setHighlight(String highlight) {
      // Rejects null here too, matching the non-null rule enforced when reading from a Bundle or a
      // SavedStateHandle.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getHighlight() {
      return (String) arguments.get("highlight");
    }
  }
}
