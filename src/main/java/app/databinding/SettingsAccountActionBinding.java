package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

/**
 * Data binding of settings_account_action_container_fragment, the account rows of
 * app.settings.account.AccountSettingsFragment: no variables, five views with ids (each row's
 * click target: account information, coin charge information, coin usage, coin expiration,
 * membership).
 */
public final class SettingsAccountActionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settings_account_action_container_coin_charge_information_action, 1);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_expiration_action, 2);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_usage_action, 3);
        sViewsWithIds.put(R.id.settings_account_action_container_information_action, 4);
        sViewsWithIds.put(R.id.settings_account_action_container_membership_action, 5);
    }

    @NonNull
    public final View settingsAccountActionContainerCoinChargeInformationAction;

    @NonNull
    public final View settingsAccountActionContainerCoinExpirationAction;

    @NonNull
    public final View settingsAccountActionContainerCoinUsageAction;

    @NonNull
    public final View settingsAccountActionContainerInformationAction;

    @NonNull
    public final View settingsAccountActionContainerMembershipAction;

    private long mDirtyFlags = -1L;

    public SettingsAccountActionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingsAccountActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 0);
        this.settingsAccountActionContainerCoinChargeInformationAction = (View) bindings[1];
        this.settingsAccountActionContainerCoinExpirationAction = (View) bindings[2];
        this.settingsAccountActionContainerCoinUsageAction = (View) bindings[3];
        this.settingsAccountActionContainerInformationAction = (View) bindings[4];
        this.settingsAccountActionContainerMembershipAction = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingsAccountActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SettingsAccountActionBinding>inflateInternal(inflater, R.layout.settings_account_action_container_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
