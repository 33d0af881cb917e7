package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

/**
 * Base holder for the scroll layout's views. It declares no variables.
 */
public abstract class VelnoRioBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComicEpisodeContentsScrollRecyclerView
            inflateErrorLayout;

    @NonNull
    public final View minPanDescription;

    public VelnoRioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull ComicEpisodeContentsScrollRecyclerView inflateErrorLayout, @NonNull View minPanDescription) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.inflateErrorLayout = inflateErrorLayout;
        this.minPanDescription = minPanDescription;
    }
}
