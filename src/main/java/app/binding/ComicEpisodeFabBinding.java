package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the episode viewer's floating buttons (layout comic_episode_fab) that ComicEpisodeFabView
 * and EpisodeBindAction look up: the main button, the auto-scroll group with one container per
 * speed, the comment container, and the bookmark container with its button.
 */
public final class ComicEpisodeFabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FloatingActionButton fabMain;
    @NonNull
    public final LinearLayout fabContainerAutoscroll;
    @NonNull
    public final FrameLayout fabContainerAutoscroll1;
    @NonNull
    public final FrameLayout fabContainerAutoscroll15;
    @NonNull
    public final FrameLayout fabContainerAutoscroll2;
    @NonNull
    public final FrameLayout fabContainerComment;
    @NonNull
    public final FrameLayout fabContainerBookmark;
    @NonNull
    public final FloatingActionButton buttonBookmark;

    private ComicEpisodeFabBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fabMain,
            @NonNull LinearLayout fabContainerAutoscroll, @NonNull FrameLayout fabContainerAutoscroll1,
            @NonNull FrameLayout fabContainerAutoscroll15, @NonNull FrameLayout fabContainerAutoscroll2,
            @NonNull FrameLayout fabContainerComment, @NonNull FrameLayout fabContainerBookmark,
            @NonNull FloatingActionButton buttonBookmark) {
        this.rootView = rootView;
        this.fabMain = fabMain;
        this.fabContainerAutoscroll = fabContainerAutoscroll;
        this.fabContainerAutoscroll1 = fabContainerAutoscroll1;
        this.fabContainerAutoscroll15 = fabContainerAutoscroll15;
        this.fabContainerAutoscroll2 = fabContainerAutoscroll2;
        this.fabContainerComment = fabContainerComment;
        this.fabContainerBookmark = fabContainerBookmark;
        this.buttonBookmark = buttonBookmark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComicEpisodeFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.lorvarix.comics.R.layout.comic_episode_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComicEpisodeFabBinding bind(@NonNull View rootView) {
        return new ComicEpisodeFabBinding((LinearLayout) rootView,
                rootView.findViewById(com.lorvarix.comics.R.id.fab_main),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_autoscroll),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_autoscroll_1),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_autoscroll_15),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_autoscroll_2),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_comment),
                rootView.findViewById(com.lorvarix.comics.R.id.fab_container_bookmark),
                rootView.findViewById(com.lorvarix.comics.R.id.button_bookmark));
    }
}
