/*
 * Carries an optional poet_id string argument for a navigation destination and moves it between a
 * Bundle, a SavedStateHandle and an object backed by a HashMap. Both fromBundle and
 * fromSavedStateHandle always put the key, storing null when the source lacks it, so a parsed
 * instance always reports poet_id as present. toBundle and toSavedStateHandle write the value
 * back, including an explicit null. Builder either starts empty or copies an instance's map, and
 * build hands that map to the private constructor.
 */
package air.com.arsnetworks.poems.ui.crambo;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CramboFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CramboFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CramboFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CramboFragmentArgs fromBundle(Bundle bundle) {
    CramboFragmentArgs __result = new CramboFragmentArgs();
    // The class loader is set before any read, so that values unmarshalled from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(CramboFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // A missing key is stored as null rather than left out, which keeps parsed instances
      // consistent with the key-presence check in equals.
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CramboFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CramboFragmentArgs __result = new CramboFragmentArgs();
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
      // A map without the key, such as one built by a Builder that never called setPoetId, is
      // written out as an explicit null string entry.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CramboFragmentArgs that = (CramboFragmentArgs) object;
    // Key presence counts on its own, so a Builder-made instance with no poet_id is not equal to a
    // parsed one holding null, even though both getPoetId calls return null.
    if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
      return false;
    }
    if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so the two null cases that equals separates hash alike: 31 * 1 + 0
    // = 31.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CramboFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CramboFragmentArgs original) {
      // The entries are copied into this builder's own map, so later setPoetId calls leave the
      // original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CramboFragmentArgs build() {
      // The constructor copies the map again with putAll, so setters called after build do not
      // alter instances that were already built.
      CramboFragmentArgs result = new CramboFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
