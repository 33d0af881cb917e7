package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * One tag of the home recommended-tags section (layout home_order_recommended_tags_item). The
 * whole item is the click target; tagName shows the tag.
 */
public final class HomeTagItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView tagName;

    private HomeTagItemBinding(@NonNull View rootView, @NonNull MaterialTextView tagName) {
        this.rootView = rootView;
        this.tagName = tagName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_order_recommended_tags_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTagItemBinding bind(@NonNull View rootView) {
        return new HomeTagItemBinding(rootView, rootView.findViewById(R.id.tag_name));
    }
}
