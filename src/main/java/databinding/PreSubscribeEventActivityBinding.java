package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;

/**
 * View binding of layout pre_subscribe_event_activity (com.lorvarix.ui.event.PreSubscribeEventActivity):
 * the included toolbar layout, the list and the loading view.
 */
public final class PreSubscribeEventActivityBinding implements ViewBinding {

    /** The included toolbar layout. */
    public static final class ToolbarLayout {
        @NonNull
        public final Toolbar toolbar;

        ToolbarLayout(@NonNull Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    @NonNull
    private final View rootView;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View loadingLayout;

    private PreSubscribeEventActivityBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView, @NonNull View loadingLayout) {
        this.rootView = rootView;
        this.toolbarLayout = new ToolbarLayout(toolbar);
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreSubscribeEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pre_subscribe_event_activity, null, false));
    }

    /** Finds the views by id; a missing one throws with its resource name, as generated view bindings do. */
    @NonNull
    public static PreSubscribeEventActivityBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.loading_layout;
                View loadingLayout = ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    return new PreSubscribeEventActivityBinding(rootView, toolbar, recyclerView, loadingLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
