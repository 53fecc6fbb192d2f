/*
 * Gives typed access to the adapter_note_poet_item layout: a ConstraintLayout root with arrow,
 * divider and poet images, and count and poet text views. inflate creates the view tree and
 * returns the result of bind. bind looks up the five children in a fixed order and builds the
 * binding only when every one is present; otherwise it throws with the missing id's name. Its ids
 * and types match the favorite poet binding, and only the layout resource differs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterNotePoetItemBinding implements ViewBinding {
    /**
     * The root view as given to bind, kept with its ConstraintLayout type for getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivPoet;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPoet;

    /**
     * Reachable only from bind, which has verified that each argument is non-null.
     */
    private AdapterNotePoetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivDivider, @NonNull ImageView ivPoet,
            @NonNull TextView tvCount, @NonNull TextView tvPoet) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDivider = ivDivider;
        this.ivPoet = ivPoet;
        this.tvCount = tvCount;
        this.tvPoet = tvPoet;
    }

    /**
     * Covariant override, so callers get a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNotePoetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNotePoetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the new root. Adding it to
        // parent is a separate step, after inflation and before bind.
        View root = inflater.inflate(R.layout.adapter_note_poet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNotePoetItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // A null result from any lookup jumps straight to the error path below, skipping the
            // remaining ids.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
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

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_poet;
            TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
            if (tvPoet == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type throws ClassCastException only once
            // every child has been found.
            return new AdapterNotePoetItemBinding((ConstraintLayout) rootView, ivArrow, ivDivider,
                    ivPoet, tvCount, tvPoet);
        }
        // id holds the value set just before the failed lookup; getResourceName gives its full
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
