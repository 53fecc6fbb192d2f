/*
 * Binds the notes layout: a FrameLayout root holding an empty-state LinearLayout, a loading
 * ProgressBar and the notes RecyclerView. inflate builds the tree from R.layout.fragment_notes and
 * passes the root to bind. bind looks up the three children in order and returns one object
 * holding all of them, or throws naming the first one it could not find.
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

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvNotes;

  private FragmentNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull ProgressBar prbLoading,
      @NonNull RecyclerView rvNotes) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.prbLoading = prbLoading;
    this.rvNotes = rvNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container_empty, prb_loading, rv_notes. If both container_empty and
    // rv_notes were absent, only container_empty would be reported, since the first null breaks
    // out at once.
    missingId: {
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      return new FragmentNotesBinding((FrameLayout) rootView, containerEmpty, prbLoading, rvNotes);
    }
    // getResourceName turns the numeric id left in id into its full resource name ending in id/
    // and the view's name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
