/*
 * Holds the arguments received by the search screen, a single optional poet_id string, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * always store the key and use null when the source lacks it. Builder, by contrast, produces
 * instances holding only the keys that were set. toBundle and toSavedStateHandle write poet_id on
 * every path, so a reader of their output always finds the key.
 */
package air.com.arsnetworks.poems.ui.home.search;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder calls do not
   * change an instance that is already built.
   */
  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromBundle(Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // A missing key is stored as null, so getPoetId returns null. An instance built from a
      // Builder with no id still differs under equals, because equals compares key presence first.
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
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
      // Reached only for Builder-made instances without an id; the key is still written, with a
      // null value.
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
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
    // An absent id and a null id both give 31, which stays consistent with equals treating them as
    // different.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, including a poet_id that is stored as
     * null.
     */
    public Builder(SearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public SearchFragmentArgs build() {
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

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
