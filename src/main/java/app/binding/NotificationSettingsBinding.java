package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

    public final View settingsNotificationContainerAgreementsMarketingEmailAction;

    public final SwitchMaterial settingsNotificationContainerAgreementsMarketingEmailSwitch;

    public final ConstraintLayout constraintLayout4;

    public final View settingsNotificationContainerAgreementsSubscriptionAction;

    public final SwitchMaterial settingsNotificationContainerAgreementsSubscriptionSwitch;

    public final ConstraintLayout constraintLayout3;

    public final View settingsNotificationContainerAgreementsTimerAction;

    public final SwitchMaterial settingsNotificationContainerAgreementsTimerSwitch;

    public final ConstraintLayout constraintLayout6;

    public final View settingsNotificationContainerNotificationsDaytimeAction;

    public final SwitchMaterial settingsNotificationContainerNotificationsDaytimeSwitch;

    public final ConstraintLayout constraintLayout7;

    public final View settingsNotificationContainerNotificationsNightAction;

    public final SwitchMaterial settingsNotificationContainerNotificationsNightSwitch;

    public final ConstraintLayout constraintLayout8;

    public final ConstraintLayout constraintLayout2;

    public final View settingsNotificationContainerSystemAction;

    public final ToolbarBinding3 includeToolbar;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout1, ConstraintLayout constraintLayout5, View titleDescription, SwitchMaterial title, ConstraintLayout constraintLayout4, View settingsNotificationContainerAgreementsSubscriptionAction, SwitchMaterial informationDescription, ConstraintLayout constraintLayout3, View settingsNotificationContainerAgreementsTimerAction, SwitchMaterial pushSwitch, ConstraintLayout constraintLayout6, View settingsNotificationContainerNotificationsDaytimeAction, SwitchMaterial titleDivider, ConstraintLayout constraintLayout7, View settingsNotificationContainerNotificationsNightAction, SwitchMaterial notificationSwitch, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout2, View settingsNotificationContainerSystemAction, ToolbarBinding3 includeToolbar) {
        super((Object) bindingComponent, root, 3);
        this.appBarLayout1 = appBarLayout1;
        this.constraintLayout5 = constraintLayout5;
        this.settingsNotificationContainerAgreementsMarketingEmailAction = titleDescription;
        this.settingsNotificationContainerAgreementsMarketingEmailSwitch = title;
        this.constraintLayout4 = constraintLayout4;
        this.settingsNotificationContainerAgreementsSubscriptionAction = settingsNotificationContainerAgreementsSubscriptionAction;
        this.settingsNotificationContainerAgreementsSubscriptionSwitch = informationDescription;
        this.constraintLayout3 = constraintLayout3;
        this.settingsNotificationContainerAgreementsTimerAction = settingsNotificationContainerAgreementsTimerAction;
        this.settingsNotificationContainerAgreementsTimerSwitch = pushSwitch;
        this.constraintLayout6 = constraintLayout6;
        this.settingsNotificationContainerNotificationsDaytimeAction = settingsNotificationContainerNotificationsDaytimeAction;
        this.settingsNotificationContainerNotificationsDaytimeSwitch = titleDivider;
        this.constraintLayout7 = constraintLayout7;
        this.settingsNotificationContainerNotificationsNightAction = settingsNotificationContainerNotificationsNightAction;
        this.settingsNotificationContainerNotificationsNightSwitch = notificationSwitch;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout2 = constraintLayout2;
        this.settingsNotificationContainerSystemAction = settingsNotificationContainerSystemAction;
        this.includeToolbar = includeToolbar;
    }

    public abstract void setSettingsViewModel(AgreementViewModel2 viewModel);

    /** Inflates layout settings_notification_container_fragment. */
    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotificationSettingsBinding>inflateInternal(inflater, 2131559048, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
