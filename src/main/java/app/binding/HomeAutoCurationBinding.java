package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of a home auto-curation section (layout home_order_curation_comics_fragment): its title
 * and the list of curated comics.
 */
public final class HomeAutoCurationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView homeAutoCurationTitle;

    @NonNull
    public final RecyclerView homeAutoCurationContents;

    private HomeAutoCurationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView homeAutoCurationTitle,
            @NonNull RecyclerView homeAutoCurationContents) {
        this.rootView = rootView;
        this.homeAutoCurationTitle = homeAutoCurationTitle;
        this.homeAutoCurationContents = homeAutoCurationContents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAutoCurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_order_curation_comics_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAutoCurationBinding bind(@NonNull View rootView) {
        return new HomeAutoCurationBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.home_auto_curation_title),
                rootView.findViewById(R.id.home_auto_curation_contents));
    }
}
