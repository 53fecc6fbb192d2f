/*
 * Holds the views of the note details screen, rooted in a ScrollView: a poet card with image and
 * name, the poem text, a date, a divider image and an editable note field. Either inflate overload
 * builds the tree from R.layout.fragment_notes_details and hands it to bind. bind resolves seven
 * child ids in a fixed order and either returns them all in one holder with final fields or throws
 * for the first id it cannot resolve.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotesDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvPoet;

  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoet;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentNotesDetailsBinding(@NonNull ScrollView rootView, @NonNull CardView cvPoet,
      @NonNull AppCompatEditText edtNote, @NonNull ImageView ivDivider, @NonNull ImageView ivPoet,
      @NonNull TextView tvDate, @NonNull TextView tvPoem, @NonNull TextView tvPoet) {
    this.rootView = rootView;
    this.cvPoet = cvPoet;
    this.edtNote = edtNote;
    this.ivDivider = ivDivider;
    this.ivPoet = ivPoet;
    this.tvDate = tvDate;
    this.tvPoem = tvPoem;
    this.tvPoet = tvPoet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here and the root is added by hand, so the view inflate
    // returns is always the layout root, which bind requires, and never the parent.
    View root = inflater.inflate(R.layout.fragment_notes_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if tv_date is missing, the four earlier lookups succeed and the message names
    // tv_date.
    missingId: {
      id = R.id.cv_poet;
      CardView cvPoet = ViewBindings.findChildViewById(rootView, id);
      if (cvPoet == null) {
        break missingId;
      }

      id = R.id.edt_note;
      AppCompatEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails here with
      // ClassCastException after all seven children were found.
      return new FragmentNotesDetailsBinding((ScrollView) rootView, cvPoet, edtNote, ivDivider,
          ivPoet, tvDate, tvPoem, tvPoet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
