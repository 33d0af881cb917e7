package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;

/**
 * View binding of layout activity_appboy_news_feed (com.lorvarix.ui.appboy.AppboyNewsFeedActivity): the toolbar and
 * the frame that holds the Braze fragment.
 */
public final class AppboyNewsFeedActivityBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout appboyNewsFeedContainer;

    private AppboyNewsFeedActivityBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
            @NonNull FrameLayout appboyNewsFeedContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appboyNewsFeedContainer = appboyNewsFeedContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppboyNewsFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppboyNewsFeedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appboy_news_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws with its resource name, as generated view bindings do. */
    @NonNull
    public static AppboyNewsFeedActivityBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.appboy_news_feed_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                return new AppboyNewsFeedActivityBinding(rootView, toolbar, container);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
