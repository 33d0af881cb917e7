/*
 * Binds a settings screen to an AgreementViewModel2: an update LiveData shows or hides six setting
 * groups and a scheduling container, and a notification LiveData drives an included loading
 * indicator. The calls share dirtyFlags, a bit set guarded by the instance lock, with bits for the
 * toolbar (1), the update LiveData (2), the notification LiveData (4), a new view model (8) and a
 * full refresh (16). Setters and onFieldChange only set bits. executeBindings takes the bits,
 * reads only the LiveData they call for, re-registers observers, applies the views and then
 * flushes both included bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.agreement2.AgreementViewModel2;
import app.util7.MiscUtilsKt;

public final class SettingsFragmentBinding extends NotificationSettingsBinding {

    public static final SparseIntArray viewIndexById;
    public static final IncludedLayouts includedLayouts;

    static {
        // The array has 32 slots: the view at slot 0 holds the loading indicator include, placed
        // at slot 10, and the view at slot 1 holds the toolbar include, placed at slot 9.
        includedLayouts = new IncludedLayouts(32);
        includedLayouts.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {10}, new int[] {R.layout.component_loading_indicator});
        includedLayouts.setIncludes(1, new String[] {"default_toolbar"}, new int[] {9}, new int[] {R.layout.default_toolbar});
        // Ids fill slots 11 to 31; slots 2 to 8 are not in either table and are found by binding
        // tags.
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.privacy_divider_section, 11);
        viewIndexById.put(R.id.notification_section_group, 12);
        viewIndexById.put(R.id.push_scheduling, 13);
        viewIndexById.put(R.id.push, 14);
        viewIndexById.put(R.id.push_description, 15);
        viewIndexById.put(R.id.push_switch, 16);
        viewIndexById.put(R.id.push_divider, 17);
        viewIndexById.put(R.id.privacy_section_group, 18);
        viewIndexById.put(R.id.information, 19);
        viewIndexById.put(R.id.information_description, 20);
        viewIndexById.put(R.id.information_switch, 21);
        viewIndexById.put(R.id.information_divider, 22);
        viewIndexById.put(R.id.title, 23);
        viewIndexById.put(R.id.title_description, 24);
        viewIndexById.put(R.id.title_switch, 25);
        viewIndexById.put(R.id.title_divider, 26);
        viewIndexById.put(R.id.notification, 27);
        viewIndexById.put(R.id.notification_description, 28);
        viewIndexById.put(R.id.notification_switch, 29);
        viewIndexById.put(R.id.notification_divider, 30);
        viewIndexById.put(R.id.email, 31);
    }

    public final SelectionStateBinding loadingIndicator;
    /** The bound view model (variable id 23); executeBindings reads its update and notification LiveData. */
    public AgreementViewModel2 settingsViewModel;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1L;

    public SettingsFragmentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, includedLayouts, viewIndexById));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the app bar at slot 1, the layouts at slots 2 to 8 and further
        // views from the id-mapped slots; each slot number here has to agree with the tables
        // above.
        super(bindingComponent, view,
              (AppBarLayout) bindings[1],
              (ConstraintLayout) bindings[5],
              (View) bindings[24],
              (SwitchMaterial) bindings[23],
              (ConstraintLayout) bindings[4],
              (View) bindings[21],
              (SwitchMaterial) bindings[20],
              (ConstraintLayout) bindings[3],
              (View) bindings[17],
              (SwitchMaterial) bindings[16],
              (ConstraintLayout) bindings[6],
              (View) bindings[27],
              (SwitchMaterial) bindings[26],
              (ConstraintLayout) bindings[7],
              (View) bindings[30],
              (SwitchMaterial) bindings[29],
              (ConstraintLayout) bindings[8],
              (ConstraintLayout) bindings[2],
              (View) bindings[13],
              (ToolbarBinding3) bindings[9]);

        // Each cast throws ClassCastException if its slot holds another view class.
        final MaterialTextView notificationSectionTitle = (MaterialTextView) bindings[22];
        final MaterialTextView informationTitle = (MaterialTextView) bindings[19];
        final MaterialTextView informationDescription = (MaterialTextView) bindings[18];
        final MaterialTextView titleText = (MaterialTextView) bindings[15];
        final MaterialTextView titleDescription = (MaterialTextView) bindings[14];
        final MaterialTextView notificationTitle = (MaterialTextView) bindings[25];
        final MaterialTextView emailTitle = (MaterialTextView) bindings[31];
        final MaterialTextView privacyTitle = (MaterialTextView) bindings[28];
        final MaterialTextView pushSchedulingTitle = (MaterialTextView) bindings[12];
        final MaterialTextView pushSchedulingDescription = (MaterialTextView) bindings[11];

        appBarLayout1.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll below, which calls loadingIndicator.invalidateAll and
        // would throw NullPointerException on an unset field.
        loadingIndicator = (SelectionStateBinding) bindings[10];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(loadingIndicator);
        constraintLayout8.setTag(null);
        constraintLayout3.setTag(null);
        constraintLayout4.setTag(null);
        constraintLayout6.setTag(null);
        constraintLayout5.setTag(null);
        constraintLayout7.setTag(null);
        constraintLayout2.setTag(null);
        settingsNotificationContainerSystemAction.setTag(null);
        setContainedBinding(includeToolbar);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding or either include is dirty; the includes are checked
     * outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is inside masks 30, 26 and 28 in executeBindings and is the only bit in mask 16,
            // so a full refresh runs every branch, including the app bar setup.
            dirtyFlags = 16;
        }
        // Invalidating the includes as well means their views are rebuilt in the same pass through
        // executeBindingsOn.
        includeToolbar.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: executeBindings registers the update
        // LiveData at 1 and the notification LiveData at 2, and 0 is cast as the toolbar binding.
        // Only fieldId 0 sets a bit; any other field id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 : {
                final ToolbarBinding3 changedToolbar = (ToolbarBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                final LiveData changedUpdate = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                final LiveData changedNotification = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers start and stop with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 23 is the only variable; other ids return false.
        switch(variableId) {
            case 23 :
                setSettingsViewModel((AgreementViewModel2) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setSettingsViewModel(AgreementViewModel2 viewModel) {
        this.settingsViewModel = viewModel;
        synchronized(this) {
            // Bit 8 is inside masks 26 and 28, so a new view model reloads both LiveData and all
            // visibilities but skips the app bar setup, which needs bit 16.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingFlagBits;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives while views
            // are being updated sets new bits for the next pass instead of being lost.
            bindingFlagBits = dirtyFlags;
            dirtyFlags = 0;
        }
        final AgreementViewModel2 settingsViewModel = this.settingsViewModel;
        Boolean settingsViewModelNotificationGetValue = null;
        int groupVisibility = 0;
        int pushSchedulingVisibility;

        // 30 is bits 2, 4, 8 and 16 together. Example: if only the notification changed, the flags
        // are 4; 4 & 26 is 0, so the update LiveData is not read and the visibility block below is
        // skipped, while 4 & 28 is 4, so only the loading indicator is updated.
        if ((bindingFlagBits & 30) != 0) {
            long updateFlagBits = bindingFlagBits & 26;
            if (updateFlagBits != 0) {
                LiveData settingsViewModelUpdate;
                if (settingsViewModel != null) {
                    // read settingsViewModel.updateLiveData
                    settingsViewModelUpdate = settingsViewModel.getUpdateLiveData();
                } else {
                    settingsViewModelUpdate = null;
                }
                // Registering at slot 1 routes later value changes of this LiveData to
                // onFieldChange case 1, which sets bit 2.
                updateLiveDataRegistration(1, settingsViewModelUpdate);
                // safeUnbox turns a null value, or a missing view model, into false, so with no
                // data the groups are GONE and the scheduling container is VISIBLE.
                boolean settingsViewModelUpdateGetValue = ViewDataBinding.safeUnbox(
                        settingsViewModelUpdate != null ? (Boolean) settingsViewModelUpdate.getValue() : null);
                if (updateFlagBits != 0) {
                    if (settingsViewModelUpdateGetValue) {
                        bindingFlagBits |= 320;
                    } else {
                        bindingFlagBits |= 160;
                    }
                }
                // the setting groups and the scheduling layout are shown alternately
                groupVisibility = settingsViewModelUpdateGetValue ? View.VISIBLE : View.GONE;
                pushSchedulingVisibility = settingsViewModelUpdateGetValue ? View.GONE : View.VISIBLE;
            } else {
                // Not applied in this case: the block that uses it requires bit 2, 8 or 16, and
                // all three are clear here.
                pushSchedulingVisibility = 0;
            }
            if ((bindingFlagBits & 28) != 0) {
                LiveData settingsViewModelNotification;
                if (settingsViewModel != null) {
                    // read settingsViewModel.notificationLiveData
                    settingsViewModelNotification = settingsViewModel.getNotificationLiveData();
                } else {
                    settingsViewModelNotification = null;
                }
                // Registering at slot 2 routes notification changes back as bit 4.
                updateLiveDataRegistration(2, settingsViewModelNotification);
                if (settingsViewModelNotification != null) {
                    // Stays null when the view model or the LiveData is absent, and that null is
                    // the value setVisible receives.
                    settingsViewModelNotificationGetValue = (Boolean) settingsViewModelNotification.getValue();
                }
            }
        } else {
            pushSchedulingVisibility = 0;
        }
        if ((bindingFlagBits & 16) != 0) {
            // Runs only when bit 16 is set, that is after invalidateAll, and not on data changes.
            MiscUtilsKt.setAppBarExtraView(appBarLayout1, true);
        }
        if ((bindingFlagBits & 28) != 0) {
            loadingIndicator.setVisible(settingsViewModelNotificationGetValue);
        }
        if ((bindingFlagBits & 26) != 0) {
            constraintLayout8.setVisibility(groupVisibility);
            constraintLayout3.setVisibility(groupVisibility);
            constraintLayout4.setVisibility(groupVisibility);
            constraintLayout6.setVisibility(groupVisibility);
            constraintLayout5.setVisibility(groupVisibility);
            constraintLayout7.setVisibility(groupVisibility);
            settingsNotificationContainerSystemAction.setVisibility(pushSchedulingVisibility);
        }
        // Flushes the includes after this binding's own views, so their pending changes apply in
        // the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(loadingIndicator);
    }
}
