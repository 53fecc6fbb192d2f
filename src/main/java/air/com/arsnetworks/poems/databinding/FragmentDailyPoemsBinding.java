/*
 * Binds the fragment_daily_poems layout, a FrameLayout root with an empty-state container, a
 * loading ProgressBar and the rvPoems RecyclerView, to typed fields. inflate builds the views and
 * gives the root to bind, which looks up the three ids in order and returns the holder or throws
 * naming the first id it cannot find.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDailyPoemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvPoems;

  private FragmentDailyPoemsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull ProgressBar prbLoading,
      @NonNull RecyclerView rvPoems) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.prbLoading = prbLoading;
    this.rvPoems = rvPoems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, and every bound field was found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentDailyPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_poems, parent, false);
    // With attachToParent true, parent must be non-null; the inflater itself is always told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPoemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.container_empty;
      // The generic lookup casts to LinearLayout at this assignment, so a view of another class
      // under this id throws ClassCastException.
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_poems;
      RecyclerView rvPoems = ViewBindings.findChildViewById(rootView, id);
      if (rvPoems == null) {
        break missingId;
      }

      return new FragmentDailyPoemsBinding((FrameLayout) rootView, containerEmpty, prbLoading,
          rvPoems);
    }
    // If rv_poems is the only id missing, the first two lookups pass and the message names
    // rv_poems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
