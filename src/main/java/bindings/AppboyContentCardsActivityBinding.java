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
 * View binding of layout activity_appboy_content_cards (com.lorvarix.ui.appboy.AppboyContentCardsActivity): the toolbar and
 * the frame that holds the Braze fragment.
 */
public final class AppboyContentCardsActivityBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout appboyContentCardsContainer;

    private AppboyContentCardsActivityBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
            @NonNull FrameLayout appboyContentCardsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appboyContentCardsContainer = appboyContentCardsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppboyContentCardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppboyContentCardsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appboy_content_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws with its resource name, as generated view bindings do. */
    @NonNull
    public static AppboyContentCardsActivityBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.appboy_content_cards_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                return new AppboyContentCardsActivityBinding(rootView, toolbar, container);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
