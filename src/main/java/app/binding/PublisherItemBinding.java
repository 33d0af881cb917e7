package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one publisher row (layout publisher_item) that PublisherItemViewHolder reads: the row
 * itself, which takes the clicks, and the publisher's name.
 */
public final class PublisherItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout publishersItemAction;
    @NonNull
    public final MaterialTextView publishersItemTitle;

    private PublisherItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout publishersItemAction, @NonNull MaterialTextView publishersItemTitle) {
        this.rootView = rootView;
        this.publishersItemAction = publishersItemAction;
        this.publishersItemTitle = publishersItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublisherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lorvarix.comics.R.layout.publisher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublisherItemBinding bind(@NonNull View rootView) {
        // The row's root is the action view itself.
        return new PublisherItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                rootView.findViewById(com.lorvarix.comics.R.id.publishers_item_title));
    }
}
