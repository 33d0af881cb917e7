package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the settings information screen (layout settings_information_container_fragment) that
 * SettingsInformationFragment reads: the licenses, company and version rows' action views and the
 * version label.
 */
public final class SettingsInformationContainerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View settingsInformationContainerLicensesAction;
    @NonNull
    public final View settingsInformationContainerCompanyAction;
    @NonNull
    public final View settingsInformationContainerVersionAction;
    @NonNull
    public final MaterialTextView titleView;

    private SettingsInformationContainerFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull View settingsInformationContainerLicensesAction,
            @NonNull View settingsInformationContainerCompanyAction,
            @NonNull View settingsInformationContainerVersionAction, @NonNull MaterialTextView titleView) {
        this.rootView = rootView;
        this.settingsInformationContainerLicensesAction = settingsInformationContainerLicensesAction;
        this.settingsInformationContainerCompanyAction = settingsInformationContainerCompanyAction;
        this.settingsInformationContainerVersionAction = settingsInformationContainerVersionAction;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsInformationContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lorvarix.comics.R.layout.settings_information_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsInformationContainerFragmentBinding bind(@NonNull View rootView) {
        return new SettingsInformationContainerFragmentBinding((LinearLayout) rootView,
                rootView.findViewById(com.lorvarix.comics.R.id.settings_information_container_licenses_action),
                rootView.findViewById(com.lorvarix.comics.R.id.settings_information_container_company_action),
                rootView.findViewById(com.lorvarix.comics.R.id.settings_information_container_version_action),
                rootView.findViewById(com.lorvarix.comics.R.id.settings_information_container_version_title));
    }
}
