package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

/**
 * Base holder for the scroll layout's views. It declares no variables.
 */
public abstract class VelnoRioBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComicEpisodeContentsScrollRecyclerView
            recyclerView;

    @NonNull
    public final View minPanDescription;

    public VelnoRioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull ComicEpisodeContentsScrollRecyclerView recyclerView, @NonNull View minPanDescription) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.minPanDescription = minPanDescription;
    }

    @NonNull
    public static VelnoRioBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VelnoRioBinding2>inflateInternal(inflater, R.layout.comic_episode_contents_scroll_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VelnoRioBinding2 bind(@NonNull View view) {
        return (VelnoRioBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comic_episode_contents_scroll_fragment);
    }
}
