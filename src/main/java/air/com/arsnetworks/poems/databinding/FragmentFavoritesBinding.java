/*
 * Binds the fragment_favorites layout, a FrameLayout root with an empty-state container, a loading
 * ProgressBar and the rvFav RecyclerView, to typed fields. inflate creates the views and passes
 * the root to bind, which resolves the three ids in order and builds the holder only when all are
 * present, else throws naming the first absent id.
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

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvFav;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull ProgressBar prbLoading,
      @NonNull RecyclerView rvFav) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.prbLoading = prbLoading;
    this.rvFav = rvFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() in its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // Attaching happens here, so with attachToParent true a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      // Not reached when container_empty is missing, since the break skips the remaining lookups.
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_fav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, or ClassCastException is
      // thrown.
      return new FragmentFavoritesBinding((FrameLayout) rootView, containerEmpty, prbLoading, rvFav);
    }
    // With only rv_fav absent, id holds R.id.rv_fav here and the message ends in id/rv_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
