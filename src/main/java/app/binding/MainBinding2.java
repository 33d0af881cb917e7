package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of the drawer's home screen (layout main_drawer_home_fragment): the top row of buttons, the
 * signed-out login button and the signed-in user row, the login bar, the overlay, and the containers
 * the fragment fills with its child fragments.
 */
public final class MainBinding2 implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final FrameLayout overlayControls;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final MaterialTextView notificationButton;

    @NonNull
    public final MaterialTextView searchButton;

    @NonNull
    public final MaterialTextView nextStepAction;

    @NonNull
    public final MaterialTextView profileButton;

    @NonNull
    public final MaterialTextView supportButton;

    @NonNull
    public final MaterialTextView sidebarButton;

    @NonNull
    public final MaterialTextView infoButton;

    /** The login row (action_bar), shown only while signed out. */
    @NonNull
    public final View loginButton;

    @NonNull
    public final LinearLayout userMenu;

    @NonNull
    public final MaterialTextView nameView;

    @NonNull
    public final AppCompatImageView profileView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final MaterialTextView inboxView;

    @NonNull
    public final View statusView;

    @NonNull
    public final MaterialTextView signOutView;

    @NonNull
    public final View notificationView;

    private MainBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout topContainer,
            @NonNull FrameLayout overlayControls, @NonNull LinearLayout actionBar,
            @NonNull MaterialTextView notificationButton, @NonNull MaterialTextView searchButton,
            @NonNull MaterialTextView nextStepAction, @NonNull MaterialTextView profileButton,
            @NonNull MaterialTextView supportButton, @NonNull MaterialTextView sidebarButton,
            @NonNull MaterialTextView infoButton,
            @NonNull View loginButton,
            @NonNull LinearLayout userMenu,
            @NonNull MaterialTextView nameView,
            @NonNull AppCompatImageView profileView,
            @NonNull View badgeView,
            @NonNull MaterialTextView inboxView,
            @NonNull View statusView,
            @NonNull MaterialTextView signOutView,
            @NonNull View notificationView) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.overlayControls = overlayControls;
        this.actionBar = actionBar;
        this.notificationButton = notificationButton;
        this.searchButton = searchButton;
        this.nextStepAction = nextStepAction;
        this.profileButton = profileButton;
        this.supportButton = supportButton;
        this.sidebarButton = sidebarButton;
        this.infoButton = infoButton;
        this.loginButton = loginButton;
        this.userMenu = userMenu;
        this.nameView = nameView;
        this.profileView = profileView;
        this.badgeView = badgeView;
        this.inboxView = inboxView;
        this.statusView = statusView;
        this.signOutView = signOutView;
        this.notificationView = notificationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_drawer_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding2 bind(@NonNull View rootView) {
        return new MainBinding2((FrameLayout) rootView,
                rootView.findViewById(R.id.top_container),
                rootView.findViewById(R.id.overlay_controls),
                rootView.findViewById(R.id.action_bar),
                rootView.findViewById(R.id.notification_button),
                rootView.findViewById(R.id.search_button),
                rootView.findViewById(R.id.next_step_action),
                rootView.findViewById(R.id.profile_button),
                rootView.findViewById(R.id.support_button),
                rootView.findViewById(R.id.sidebar_button),
                rootView.findViewById(R.id.sign_out_view),
                rootView.findViewById(R.id.action_bar),
                rootView.findViewById(R.id.user_menu),
                rootView.findViewById(R.id.name_view),
                rootView.findViewById(R.id.profile_view),
                rootView.findViewById(R.id.badge_view),
                rootView.findViewById(R.id.inbox_view),
                rootView.findViewById(R.id.status_view),
                rootView.findViewById(R.id.sign_out_view),
                rootView.findViewById(R.id.notification_view));
    }
}
