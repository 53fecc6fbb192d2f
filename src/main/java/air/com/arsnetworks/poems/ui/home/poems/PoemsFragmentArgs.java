/*
 * Holds PoemsFragment's navigation arguments in one HashMap keyed by argument name: a required int
 * cat_id and a non-null String title that defaults to empty. Instances come from the static
 * readers, which check presence and nullness, or from the Builder. toBundle and toSavedStateHandle
 * write the same keys back out. Equality and hashing compare both arguments.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoemsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under the same string keys used in Bundle and SavedStateHandle, so the
   * getters unbox them with a cast.
   */
  private final HashMap arguments = new HashMap();
  private PoemsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PoemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PoemsFragmentArgs fromBundle(Bundle bundle) {
    PoemsFragmentArgs __result = new PoemsFragmentArgs();
    // The class loader is set before any value is read, so the bundle unmarshals its contents with
    // this app's classes.
    bundle.setClassLoader(PoemsFragmentArgs.class.getClassLoader());
    // A missing cat_id throws because it has no default, which guarantees every instance from this
    // reader carries it.
    if (bundle.containsKey("cat_id")) {
      int catId;
      catId = bundle.getInt("cat_id");
      __result.arguments.put("cat_id", catId);
    } else {
      throw new IllegalArgumentException("Required argument \"cat_id\" is missing and does not have an android:defaultValue");
    }
    // An absent title becomes the empty string, but an explicit null is rejected, so a title read
    // here is never null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PoemsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PoemsFragmentArgs __result = new PoemsFragmentArgs();
    if (savedStateHandle.contains("cat_id")) {
      int catId;
      // The stored Integer is unboxed into int, so a key present with a null value would throw
      // NullPointerException here.
      catId = savedStateHandle.get("cat_id");
      __result.arguments.put("cat_id", catId);
    } else {
      throw new IllegalArgumentException("Required argument \"cat_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCatId() {
    return (int) arguments.get("cat_id");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // cat_id is always present, so this check only guards the copy.
    if (arguments.containsKey("cat_id")) {
      int catId = (int) arguments.get("cat_id");
      __result.putInt("cat_id", catId);
    }
    // An absent title is written as the empty string, matching the readers' default. For example,
    // a Builder(5) with no title round-trips through fromBundle as title "".
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cat_id")) {
      int catId = (int) arguments.get("cat_id");
      __result.set("cat_id", catId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "");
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
    PoemsFragmentArgs that = (PoemsFragmentArgs) object;
    // Key presence is compared before the values, so an instance with no title differs from one
    // whose title is "", even though both write the same bundle.
    if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
      return false;
    }
    if (getCatId() != that.getCatId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: catId 5 and title "" give 31*1+5 = 36, then 31*36+0 = 1116.
    result = 31 * result + getCatId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PoemsFragmentArgs{"
        + "catId=" + getCatId()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Collects arguments in its own map, and build copies that map into a new instance, so setter
   * calls made after build leave earlier results unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PoemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int catId) {
      this.arguments.put("cat_id", catId);
    }

    public PoemsFragmentArgs build() {
      PoemsFragmentArgs result = new PoemsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCatId() {
      return (int) arguments.get("cat_id");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
