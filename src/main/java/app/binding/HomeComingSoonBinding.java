package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of the home "coming soon" section (layout home_order_coming_soon_fragment): its title, the
 * loading indicator and the list of upcoming comics.
 */
public final class HomeComingSoonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView homeOrderTitle;

    @NonNull
    public final SelectionStateBinding homeOrderLoading;

    @NonNull
    public final RecyclerView homeOrderContents;

    private HomeComingSoonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView homeOrderTitle,
            @NonNull SelectionStateBinding homeOrderLoading, @NonNull RecyclerView homeOrderContents) {
        this.rootView = rootView;
        this.homeOrderTitle = homeOrderTitle;
        this.homeOrderLoading = homeOrderLoading;
        this.homeOrderContents = homeOrderContents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_order_coming_soon_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeComingSoonBinding bind(@NonNull View rootView) {
        return new HomeComingSoonBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.home_order_title),
                DataBindingUtil.bind(rootView.findViewById(R.id.home_order_loading)),
                rootView.findViewById(R.id.home_order_contents));
    }
}
