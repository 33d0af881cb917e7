package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Binding of comic_fragment_episode_list, the episode list screen (app.episodes.EpisodeListFragment2):
 * the views the screen reads and its view model variable. The layout binds no expressions, so a
 * rebind has nothing to write to the views.
 */
public class ComicFragmentEpisodeListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView lastViewedEpisodeText;
    public final MaterialButton firstEpisodeButton;
    public final CircularProgressIndicator firstEpisodeLoading;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton button;
    public final View dimView;
    public final CircularProgressIndicator progressBar;
    public final LdsError errorView;

    @Nullable
    public ViewModel mViewModel;

    public ComicFragmentEpisodeListBinding(@NonNull View root) {
        // No observed fields: nothing in the layout reads the view model.
        super((Object) null, root, 0);
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.lastViewedEpisodeText = root.findViewById(R.id.lastViewedEpisodeText);
        this.firstEpisodeButton = root.findViewById(R.id.firstEpisodeButton);
        this.firstEpisodeLoading = root.findViewById(R.id.firstEpisodeLoading);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.button = root.findViewById(R.id.button);
        this.dimView = root.findViewById(R.id.dimView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.errorView = root.findViewById(R.id.errorView);
    }

    @NonNull
    public static ComicFragmentEpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.comic_fragment_episode_list, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the layout's root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ComicFragmentEpisodeListBinding(view);
    }

    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof ViewModel) {
            setViewModel((ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions in this layout.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
