/*
 * Binds the adapter_poem_item layout to eight typed fields: a MaterialCardView root with spacers,
 * border images, bookmark and viewed images, and two text views. It adds iv_bookmark and iv_viewed
 * to the favorite poem item's lookups, so this layout needs eight required ids where that one
 * needs six. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * each child in a fixed order and calls the private constructor only when all are found, so
 * callers can use every field without null checks.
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

public final class AdapterPoemItemBinding implements ViewBinding {
    /**
     * The card root that getRoot returns; it is the same view bind received, cast to
     * MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as View, so whatever view class the layout uses for this spacer is accepted.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivBorderBottom;

    @NonNull
    public final ImageView ivBorderTop;

    @NonNull
    public final ImageView ivViewed;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView tvFirstVerse;

    @NonNull
    public final TextView tvPoem;

    /**
     * Private, with all nine references assigned once; only bind constructs instances, after each
     * lookup has returned non-null.
     */
    private AdapterPoemItemBinding(@NonNull MaterialCardView rootView, @NonNull View bottomSpace,
            @NonNull ImageView ivBookmark, @NonNull ImageView ivBorderBottom,
            @NonNull ImageView ivBorderTop, @NonNull ImageView ivViewed, @NonNull View topSpace,
            @NonNull TextView tvFirstVerse, @NonNull TextView tvPoem) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.ivBookmark = ivBookmark;
        this.ivBorderBottom = ivBorderBottom;
        this.ivBorderTop = ivBorderTop;
        this.ivViewed = ivViewed;
        this.topSpace = topSpace;
        this.tvFirstVerse = tvFirstVerse;
        this.tvPoem = tvPoem;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent container and leaves the view unattached.
     */
    @NonNull
    public static AdapterPoemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPoemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation. Attaching happens through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_poem_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPoemItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run alphabetically by id name; when several views are absent, only the first
            // in this order appears in the exception.
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // iv_bookmark and iv_viewed are the lookups this binding adds over the favorite poem
            // item; a layout lacking either fails at its check.
            id = R.id.iv_bookmark;
            ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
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

            id = R.id.iv_viewed;
            ImageView ivViewed = ViewBindings.findChildViewById(rootView, id);
            if (ivViewed == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_first_verse;
            TextView tvFirstVerse = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstVerse == null) {
                break missingId;
            }

            id = R.id.tv_poem;
            TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
            if (tvPoem == null) {
                break missingId;
            }

            // Argument order must match the parameter list exactly: several arguments share the
            // ImageView type, so a swap would still compile.
            return new AdapterPoemItemBinding((MaterialCardView) rootView, bottomSpace, ivBookmark,
                    ivBorderBottom, ivBorderTop, ivViewed, topSpace, tvFirstVerse, tvPoem);
        }
        // Example: if iv_viewed is absent, id equals R.id.iv_viewed here, and the message ends
        // with that entry name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
