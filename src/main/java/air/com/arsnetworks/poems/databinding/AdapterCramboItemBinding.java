/*
 * Wraps one adapter_crambo_item entry: a FrameLayout root with two cards, a poet image, poet and
 * poem texts, and a VerseView. inflate builds the entry and bind looks up the six children by id.
 * bind returns a binding only when all six are present and otherwise throws, naming the first
 * missing id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.VerseView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterCramboItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cdVerse;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoet;

  @NonNull
  public final VerseView verse;

  /**
   * The constructor is private, so bindings come only from bind, and every field has already
   * passed the null checks there.
   */
  private AdapterCramboItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cdVerse,
      @NonNull CardView cvHeader, @NonNull ImageView ivPoet, @NonNull TextView tvPoem,
      @NonNull TextView tvPoet, @NonNull VerseView verse) {
    this.rootView = rootView;
    this.cdVerse = cdVerse;
    this.cvHeader = cvHeader;
    this.ivPoet = ivPoet;
    this.tvPoem = tvPoem;
    this.tvPoet = tvPoet;
    this.verse = verse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCramboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCramboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only provides layout params. Attaching with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_crambo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCramboItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups go cd_verse, cv_header, iv_poet, tv_poem, tv_poet, then verse. A break leaves id at
    // the view that came back null. For example, a missing verse view is reported only after the
    // other five were found.
    missingId: {
      id = R.id.cd_verse;
      CardView cdVerse = ViewBindings.findChildViewById(rootView, id);
      if (cdVerse == null) {
        break missingId;
      }

      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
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

      id = R.id.verse;
      // The lookup result is typed to the custom VerseView here. A view with this id but a
      // different class would raise ClassCastException at this assignment.
      VerseView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new AdapterCramboItemBinding((FrameLayout) rootView, cdVerse, cvHeader, ivPoet, tvPoem,
          tvPoet, verse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
