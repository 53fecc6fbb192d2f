/*
 * Gives typed access to the fragment_verse layout. Under a FrameLayout root sit the fab_copy and
 * fab_play floating buttons, the md_poem_voice CustomMediaPlayer, a ProgressBar and the rv_verse
 * RecyclerView. inflate loads the layout and sends it to bind, which can also be called on a view
 * created elsewhere. bind checks the five children in that order and throws for the first one
 * missing, so no field of a returned object is null.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.CustomMediaPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentVerseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabCopy;

  @NonNull
  public final FloatingActionButton fabPlay;

  /**
   * The generic result of findChildViewById is assigned to this type, so a view of another class
   * under md_poem_voice would throw ClassCastException in bind.
   */
  @NonNull
  public final CustomMediaPlayer mdPoemVoice;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvVerse;

  private FragmentVerseBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabCopy, @NonNull FloatingActionButton fabPlay, @NonNull CustomMediaPlayer mdPoemVoice, @NonNull ProgressBar prbLoading, @NonNull RecyclerView rvVerse) {
    this.rootView = rootView;
    this.fabCopy = fabCopy;
    this.fabPlay = fabPlay;
    this.mdPoemVoice = mdPoemVoice;
    this.prbLoading = prbLoading;
    this.rvVerse = rvVerse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verse, parent, false);
    // Attaching is done here rather than by the inflater, so the returned view is always the
    // layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_copy;
      FloatingActionButton fabCopy = ViewBindings.findChildViewById(rootView, id);
      if (fabCopy == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.md_poem_voice;
      CustomMediaPlayer mdPoemVoice = ViewBindings.findChildViewById(rootView, id);
      if (mdPoemVoice == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_verse;
      RecyclerView rvVerse = ViewBindings.findChildViewById(rootView, id);
      if (rvVerse == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if rootView is some other kind of
      // view.
      return new FragmentVerseBinding((FrameLayout) rootView, fabCopy, fabPlay, mdPoemVoice, prbLoading, rvVerse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
