package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;

/**
 * The home company-information footer (layout home_company_information_fragment). Its root is the
 * view the section listens to for clicks.
 */
public final class HomeCompanyInformationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout homeCompanyInformation;

    private HomeCompanyInformationBinding(@NonNull ConstraintLayout homeCompanyInformation) {
        this.homeCompanyInformation = homeCompanyInformation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return homeCompanyInformation;
    }

    @NonNull
    public static HomeCompanyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_company_information_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCompanyInformationBinding bind(@NonNull View rootView) {
        return new HomeCompanyInformationBinding((ConstraintLayout) rootView);
    }
}
