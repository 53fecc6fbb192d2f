/*
 * Binds the fragment_daily_poem_details layout, rooted at a ConstraintLayout, to eleven typed
 * fields: a CardView, four ImageView fields, five TextViews and a plain View. inflate creates the
 * tree and passes the root to bind. bind finds each id in field order and returns a holder only
 * when all eleven exist, throwing with the name of the first one not found. getRoot then gives
 * back the same ConstraintLayout that bind received.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDailyPoemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final ImageView ivTime;

  /**
   * This field is typed ImageView, so bind assigns the tv_bottom lookup to ImageView and callers
   * see only ImageView methods on it.
   */
  @NonNull
  public final ImageView tvBottom;

  @NonNull
  public final TextView tvCats;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullText;

  @NonNull
  public final TextView tvPoet;

  @NonNull
  public final TextView tvVerses;

  /**
   * Typed as plain View, so a widget of any class with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentDailyPoemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivBg, @NonNull ImageView ivPoet,
      @NonNull ImageView ivTime, @NonNull ImageView tvBottom, @NonNull TextView tvCats,
      @NonNull TextView tvDate, @NonNull TextView tvFullText, @NonNull TextView tvPoet,
      @NonNull TextView tvVerses, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivBg = ivBg;
    this.ivPoet = ivPoet;
    this.ivTime = ivTime;
    this.tvBottom = tvBottom;
    this.tvCats = tvCats;
    this.tvDate = tvDate;
    this.tvFullText = tvFullText;
    this.tvPoet = tvPoet;
    this.tvVerses = tvVerses;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPoemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPoemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching never happens inside the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_daily_poem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPoemDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      // The assignment casts the result to ImageView, so a view with id tv_bottom of an unrelated
      // class throws ClassCastException before the null check.
      ImageView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cats;
      TextView tvCats = ViewBindings.findChildViewById(rootView, id);
      if (tvCats == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full_text;
      TextView tvFullText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      id = R.id.tv_verses;
      TextView tvVerses = ViewBindings.findChildViewById(rootView, id);
      if (tvVerses == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last of the eleven checks; reaching the constructor below means every required view was
      // found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentDailyPoemDetailsBinding((ConstraintLayout) rootView, cvContent, ivBg,
          ivPoet, ivTime, tvBottom, tvCats, tvDate, tvFullText, tvPoet, tvVerses, vLine);
    }
    // For example, if the layout lacks tv_date, id still holds R.id.tv_date and getResourceName
    // yields a package:id/tv_date name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
