/*
 * Carries a required, non-null DailyPoemDetails argument for a navigation destination and converts
 * it between a Bundle, a SavedStateHandle and an object backed by a HashMap. Both parsing
 * factories throw IllegalArgumentException when the details key is missing or holds null, so a
 * parsed instance always holds a value. Writing back chooses Parcelable or Serializable storage by
 * checking which interface the DailyPoemDetails class implements, and throws
 * UnsupportedOperationException if it implements neither. Builder enforces the same non-null rule
 * both when it is seeded with a value and when setDetails is called.
 */
package air.com.arsnetworks.poems.ui.daily.details;

import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DailyPoemDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DailyPoemDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DailyPoemDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DailyPoemDetailsFragmentArgs fromBundle(Bundle bundle) {
    DailyPoemDetailsFragmentArgs __result = new DailyPoemDetailsFragmentArgs();
    // The class loader must be set before bundle.get, so that a parcelled DailyPoemDetails can be
    // rebuilt with this app's classes.
    bundle.setClassLoader(DailyPoemDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("details")) {
      DailyPoemDetails details;
      // The test looks at the class, not the stored value, so it gives the same answer on every
      // call and only decides whether reading is allowed at all.
      if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
        details = (DailyPoemDetails) bundle.get("details");
      } else {
        throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, because the
      // argument has no default value to fall back on.
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("details", details);
    } else {
      throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DailyPoemDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DailyPoemDetailsFragmentArgs __result = new DailyPoemDetailsFragmentArgs();
    if (savedStateHandle.contains("details")) {
      DailyPoemDetails details;
      // The generic get is cast to DailyPoemDetails at this assignment, so a value of another type
      // stored under the key throws ClassCastException here rather than later.
      details = savedStateHandle.get("details");
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("details", details);
    } else {
      throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DailyPoemDetails getDetails() {
    return (DailyPoemDetails) arguments.get("details");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Nothing is written when the key is absent; each path that creates an instance sets the key
    // or throws.
    if (arguments.containsKey("details")) {
      DailyPoemDetails details = (DailyPoemDetails) arguments.get("details");
      // The details == null case is routed to putParcelable, where Class.cast accepts null, so a
      // null value never reaches the unsupported-type exception.
      if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || details == null) {
        __result.putParcelable("details", (Parcelable) Parcelable.class.cast(details));
      } else if (Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
        __result.putSerializable("details", (Serializable) Serializable.class.cast(details));
      } else {
        throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("details")) {
      DailyPoemDetails details = (DailyPoemDetails) arguments.get("details");
      if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || details == null) {
        // The SavedStateHandle gets the same choice as toBundle: Parcelable first, then
        // Serializable, else throw.
        __result.set("details", (Parcelable) Parcelable.class.cast(details));
      } else if (Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
        __result.set("details", (Serializable) Serializable.class.cast(details));
      } else {
        throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    DailyPoemDetailsFragmentArgs that = (DailyPoemDetailsFragmentArgs) object;
    if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
      return false;
    }
    // Equality is delegated to DailyPoemDetails.equals, so two args holding distinct but equal
    // details objects compare as equal.
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // This stays consistent with equals only as long as DailyPoemDetails.hashCode agrees with its
    // own equals; with a non-null value the result is 31 + details.hashCode().
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DailyPoemDetailsFragmentArgs{"
        + "details=" + getDetails()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The original's entries are copied into this builder's own map, so setDetails here leaves the
     * original instance unchanged.
     */
    public Builder(DailyPoemDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * This constructor is the only way to start a Builder without an existing instance, and it
     * makes sure the required key is set from the very start.
     */
    public Builder(DailyPoemDetails details) {
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
    }

    @SuppressWarnings("unchecked")
    public DailyPoemDetailsFragmentArgs build() {
      // The constructor copies the map, so setDetails calls made after build do not change
      // instances that were already built.
      DailyPoemDetailsFragmentArgs result = new DailyPoemDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDetails(DailyPoemDetails details) {
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
      return this;
    }

    @SuppressWarnings("unchecked")
    public DailyPoemDetails getDetails() {
      return (DailyPoemDetails) arguments.get("details");
    }
  }
}
