package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;

/**
 * Views of the home explore section (layout home_order_explore_fragment): the row of shortcuts.
 */
public final class HomeExploreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView homeExploreContents;

    private HomeExploreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView homeExploreContents) {
        this.rootView = rootView;
        this.homeExploreContents = homeExploreContents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_order_explore_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExploreBinding bind(@NonNull View rootView) {
        return new HomeExploreBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.home_explore_contents));
    }
}
