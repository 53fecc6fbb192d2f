/*
 * Binds the adapter_note_item layout: a MaterialCardView root with top and bottom spacers, two
 * border images, a note text and a poem text. It has the same six-lookup shape as the favorite
 * poem binding; only the layout resource differs, and tv_note takes the place of tv_first_verse.
 * Instances come from inflate, which builds the tree and calls bind, or from bind directly on an
 * existing root. Either way, every field is checked before the constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterNoteItemBinding implements ViewBinding {
    /**
     * The card that getRoot returns, stored as MaterialCardView after the cast in bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ImageView ivBorderBottom;

    @NonNull
    public final ImageView ivBorderTop;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPoem;

    /**
     * Assigns each found view once. The fields are final, so binding a different tree means
     * calling bind again for a new instance.
     */
    private AdapterNoteItemBinding(@NonNull MaterialCardView rootView,
            @NonNull View bottomSpace, @NonNull ImageView ivBorderBottom,
            @NonNull ImageView ivBorderTop, @NonNull View topSpace, @NonNull TextView tvNote,
            @NonNull TextView tvPoem) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.ivBorderBottom = ivBorderBottom;
        this.ivBorderTop = ivBorderTop;
        this.topSpace = topSpace;
        this.tvNote = tvNote;
        this.tvPoem = tvPoem;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. attachToParent decides whether addView runs, and it
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.adapter_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNoteItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so at a break id names the view that was
            // just not found.
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.iv_border_bottom;
            ImageView ivBorderBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBorderBottom == null) {
                break missingId;
            }

            id = R.id.iv_border_top;
            ImageView ivBorderTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBorderTop == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // tv_note is the one id here that the favorite poem binding does not look up.
            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_poem;
            TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
            if (tvPoem == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView makes this cast throw ClassCastException,
            // after all six lookups have succeeded.
            return new AdapterNoteItemBinding((MaterialCardView) rootView, bottomSpace,
                    ivBorderBottom, ivBorderTop, topSpace, tvNote, tvPoem);
        }
        // Example: a layout without tv_poem reaches this line with id equal to R.id.tv_poem, and
        // the message ends in that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
