/*
 * Carries the menu-poet screen's one optional string argument, poet_id, and converts it between a
 * Bundle, a SavedStateHandle and this object. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder and are held in one map. They go out through getPoetId,
 * toBundle or toSavedStateHandle. Inside the map a missing key and a null value are kept apart,
 * but both read back as null.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MenuPoetFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, poet_id. Whether the key is present is tracked apart from its value
   * and is checked in equals.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MenuPoetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MenuPoetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MenuPoetFragmentArgs fromBundle(Bundle bundle) {
    MenuPoetFragmentArgs __result = new MenuPoetFragmentArgs();
    // Sets the bundle's class loader before any value is read, so unparcelled values resolve
    // against this app's classes.
    bundle.setClassLoader(MenuPoetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      // Bundle.getString returns null when poet_id holds a non-string value, so a wrong type reads
      // as absent instead of failing.
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // A missing key is stored as an explicit null, so args read from a bundle always contain the
      // key, and an empty bundle gives getPoetId() == null.
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MenuPoetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MenuPoetFragmentArgs __result = new MenuPoetFragmentArgs();
    if (savedStateHandle.contains("poet_id")) {
      String poetId;
      // The assignment to String casts the stored value, so a non-string under poet_id throws
      // ClassCastException here.
      poetId = savedStateHandle.get("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPoetId() {
    return (String) arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poet_id")) {
      String poetId = (String) arguments.get("poet_id");
      __result.putString("poet_id", poetId);
    } else {
      // The key is written even when unset, so the receiving side always finds poet_id, possibly
      // as null.
      __result.putString("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    MenuPoetFragmentArgs that = (MenuPoetFragmentArgs) object;
    // Key presence counts: Builder().build() and fromBundle(new Bundle()) both return null from
    // getPoetId, yet they are not equal.
    if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
      return false;
    }
    if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so args that differ only in key presence still hash alike; a null
    // id gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MenuPoetFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MenuPoetFragmentArgs original) {
      // Copies the original's map, so setters on this builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public MenuPoetFragmentArgs build() {
      // The constructor copies the map again, so later setPoetId calls on this builder leave args
      // already built unchanged.
      MenuPoetFragmentArgs result = new MenuPoetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }
  }
}
