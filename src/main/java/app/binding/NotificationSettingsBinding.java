package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.agreement2.AgreementViewModel2;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that SettingsFragmentBinding binds: the views it keeps as fields, with 3 observed fields.
 */
public abstract class NotificationSettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout1;

    public final ConstraintLayout constraintLayout5;

    public final View titleDescription;

    public final SwitchMaterial title;

    public final ConstraintLayout constraintLayout4;

    public final View informationSwitch;

    public final SwitchMaterial informationDescription;

    public final ConstraintLayout constraintLayout3;

    public final View pushDivider;

    public final SwitchMaterial pushSwitch;

    public final ConstraintLayout constraintLayout6;

    public final View notification;

    public final SwitchMaterial titleDivider;

    public final ConstraintLayout constraintLayout7;

    public final View notificationDivider;

    public final SwitchMaterial notificationSwitch;

    public final ConstraintLayout constraintLayout8;

    public final ConstraintLayout constraintLayout2;

    public final View pushScheduling;

    public final ToolbarBinding3 toolbarBinding39;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout1, ConstraintLayout constraintLayout5, View titleDescription, SwitchMaterial title, ConstraintLayout constraintLayout4, View informationSwitch, SwitchMaterial informationDescription, ConstraintLayout constraintLayout3, View pushDivider, SwitchMaterial pushSwitch, ConstraintLayout constraintLayout6, View notification, SwitchMaterial titleDivider, ConstraintLayout constraintLayout7, View notificationDivider, SwitchMaterial notificationSwitch, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout2, View pushScheduling, ToolbarBinding3 toolbarBinding39) {
        super((Object) bindingComponent, root, 3);
        this.appBarLayout1 = appBarLayout1;
        this.constraintLayout5 = constraintLayout5;
        this.titleDescription = titleDescription;
        this.title = title;
        this.constraintLayout4 = constraintLayout4;
        this.informationSwitch = informationSwitch;
        this.informationDescription = informationDescription;
        this.constraintLayout3 = constraintLayout3;
        this.pushDivider = pushDivider;
        this.pushSwitch = pushSwitch;
        this.constraintLayout6 = constraintLayout6;
        this.notification = notification;
        this.titleDivider = titleDivider;
        this.constraintLayout7 = constraintLayout7;
        this.notificationDivider = notificationDivider;
        this.notificationSwitch = notificationSwitch;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout2 = constraintLayout2;
        this.pushScheduling = pushScheduling;
        this.toolbarBinding39 = toolbarBinding39;
    }

    public abstract void setSettingsViewModel(AgreementViewModel2 viewModel);
}
