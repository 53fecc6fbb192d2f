/*
 * Collects the four child views of the adapter_search_verse_item layout under its MaterialCardView
 * root: the iv_poet image, the tv_poem and tv_poet texts, and a VerseView. The inflate methods
 * load that layout and hand it to bind, and bind can also take a view inflated elsewhere. Lookups
 * run in the order iv_poet, tv_poem, tv_poet, verse, and the first absent id ends the search with
 * an exception that names it, so callers get either every view or none.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.VerseView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterSearchVerseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoet;

  @NonNull
  public final VerseView verse;

  private AdapterSearchVerseItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivPoet, @NonNull TextView tvPoem, @NonNull TextView tvPoet, @NonNull VerseView verse) {
    this.rootView = rootView;
    this.ivPoet = ivPoet;
    this.tvPoem = tvPoem;
    this.tvPoet = tvPoet;
    this.verse = verse;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchVerseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchVerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachToRoot stays false so the
    // next step decides whether to add the view.
    View root = inflater.inflate(R.layout.adapter_search_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchVerseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id left
    // at the id that failed.
    missingId: {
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
      VerseView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, for example when
      // bind is given some other view.
      return new AdapterSearchVerseItemBinding((MaterialCardView) rootView, ivPoet, tvPoem, tvPoet, verse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
