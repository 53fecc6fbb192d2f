/*
 * Binds the fragment_bio layout, whose top view is a ScrollView, to typed fields for four InfoCard
 * views, two images and three text views. inflate creates the view tree and passes its root to
 * bind. bind checks nine ids in a fixed order and returns a holder only when every one is found;
 * otherwise it throws NullPointerException.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.InfoCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references so callers skip repeated view searches; the references are final and set
 * once by the private constructor, which only bind calls.
 */
public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InfoCard incBirth;

  @NonNull
  public final InfoCard incBirthLoc;

  @NonNull
  public final InfoCard incDeath;

  @NonNull
  public final InfoCard incDeathLoc;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvPoet;

  @NonNull
  public final TextView tvWiki;

  private FragmentBioBinding(@NonNull ScrollView rootView, @NonNull InfoCard incBirth,
      @NonNull InfoCard incBirthLoc, @NonNull InfoCard incDeath, @NonNull InfoCard incDeathLoc,
      @NonNull ImageView ivDivider, @NonNull ImageView ivPoet, @NonNull TextView tvBio,
      @NonNull TextView tvPoet, @NonNull TextView tvWiki) {
    this.rootView = rootView;
    this.incBirth = incBirth;
    this.incBirthLoc = incBirthLoc;
    this.incDeath = incDeath;
    this.incDeathLoc = incDeathLoc;
    this.ivDivider = ivDivider;
    this.ivPoet = ivPoet;
    this.tvBio = tvBio;
    this.tvPoet = tvPoet;
    this.tvWiki = tvWiki;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing parent lets it build layout
    // params for the ScrollView, while attaching happens below.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.inc_birth;
      // The lookup result is assigned to InfoCard, so a view with this id of another class fails
      // with ClassCastException rather than reaching the break.
      InfoCard incBirth = ViewBindings.findChildViewById(rootView, id);
      if (incBirth == null) {
        break missingId;
      }

      id = R.id.inc_birth_loc;
      InfoCard incBirthLoc = ViewBindings.findChildViewById(rootView, id);
      if (incBirthLoc == null) {
        break missingId;
      }

      id = R.id.inc_death;
      InfoCard incDeath = ViewBindings.findChildViewById(rootView, id);
      if (incDeath == null) {
        break missingId;
      }

      id = R.id.inc_death_loc;
      InfoCard incDeathLoc = ViewBindings.findChildViewById(rootView, id);
      if (incDeathLoc == null) {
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

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      id = R.id.tv_wiki;
      TextView tvWiki = ViewBindings.findChildViewById(rootView, id);
      if (tvWiki == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's top view to
      // be a ScrollView, or ClassCastException is thrown.
      return new FragmentBioBinding((ScrollView) rootView, incBirth, incBirthLoc, incDeath,
          incDeathLoc, ivDivider, ivPoet, tvBio, tvPoet, tvWiki);
    }
    // Because ids are checked in field order, with inc_birth present and inc_birth_loc missing the
    // message names inc_birth_loc, and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
