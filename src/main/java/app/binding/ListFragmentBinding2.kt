/*
 * Binds a subscriptions-list screen to a ComicSubscriptionsViewModel, turning its LiveData values
 * into view visibility, enabled, checked and text states. Each observed LiveData has a local slot
 * and a dirty bit: onFieldChange sets the bit when that LiveData changes, and executeBindings
 * takes and clears the bits under the lock, re-reads only the affected LiveData, re-registers
 * observers and updates only the views whose bits are set. Bit 0x1000 (new view model) and bit
 * 0x2000 (invalidateAll) are part of every block's mask, so either forces a full pass. The
 * included loading-indicator binding is kept in step for lifecycle owner, invalidation, pending
 * state and execution.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.subscriptions.ComicSubscriptionsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The private constructor takes the array filled by mapBindings and hands typed views at fixed
 * indices to the parent. Those indices must match the order set up in the companion's sIncludes
 * and sViewsWithIds.
 */
class ListFragmentBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormScreenBinding2(
    component,
    root,
    bindings[8] as LdsEmpty,
    bindings[9] as LdsEmpty,
    bindings[10] as LdsError,
    bindings[11] as LdsError,
    bindings[7] as RecyclerView,
    bindings[15] as MaterialButton,
    bindings[1] as ConstraintLayout,
    bindings[2] as MaterialButton,
    bindings[4] as MaterialButton,
    bindings[16] as MaterialButton,
    bindings[3] as ConstraintLayout,
    bindings[5] as MaterialButton,
    bindings[6] as SwipeRefreshLayout,
    bindings[13] as TextInputLayout,
    bindings[14] as TextInputEditText
) {
    /**
     * Holds the pending dirty bits. It starts at -1 (all bits set) until init's invalidateAll
     * replaces it with 0x2000, and every write happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    /**
     * Binding of the included layout that the companion registers at index 12. It is assigned in
     * init because it comes out of the bindings array.
     */
    val componentLoadingIndicator: SelectionStateBinding

    /**
     * Public entry point: mapBindings walks the view tree and fills an array of 18 entries,
     * placing the include at 12 and the views with ids at 13 to 17, before the private constructor
     * runs.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags on the mapped views so they carry no binding tags once they have been read.
     * The root is then tagged with this binding.
     */
    init {
        this.emptyView.setTag(null)
        this.emptyViewSecondary.setTag(null)
        this.errorView.setTag(null)
        this.errorViewSecondary.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        componentLoadingIndicator = bindings[12] as SelectionStateBinding
        // Registers the include as a child binding so that it is tracked together with this one.
        setContainedBinding(componentLoadingIndicator)
        this.recyclerView.setTag(null)
        this.contentLayout.setTag(null)
        this.loginButton.setTag(null)
        this.signUpButton.setTag(null)
        this.buttonLayout.setTag(null)
        this.submitButton.setTag(null)
        this.refreshLayout.setTag(null)
        setRootTag(root)
        // Schedules the first full bind, because 0x2000 matches every mask in executeBindings.
        invalidateAll()
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x2000. That loses nothing,
     * because 0x2000 is in every block's mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192
        }
        this.componentLoadingIndicator.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included binding still has
     * its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.componentLoadingIndicator.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only fieldId 0, the LiveData's own value change, marks slot 1 dirty; any other id returns
     * false and leaves the flags unchanged. The other handlers below follow the same pattern, each
     * with its own bit.
     */
    private fun onChangeViewModelEvents(liveData: LiveData<CoroutineState.Error?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelValidity(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelLoading2(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelAgreements(liveData: LiveData<CoroutineState.Error?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelSubmitState(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Order state and filter state set separate bits, 0x40 and 0x80, but both fall in the 0x30c0
     * mask, so either one re-reads both lists.
     */
    private fun onChangeViewModelOrderState(liveData: LiveData<List<*>?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelFilterState(liveData: LiveData<List<*>?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Bit 0x100 sits in the 0x3112 mask together with events and agreements, so a preference
     * change re-runs the whole error-view decision.
     */
    private fun onChangeViewModelPreferenceLiveData(liveData: LiveData<CoroutineState.Error?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeViewModelNameValid(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeViewModelSubmitEnabled(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    private fun onChangeViewModelCheckState(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Forwards the owner to the include so that its LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.componentLoadingIndicator.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The localFieldId values match the slot numbers passed to updateLiveDataRegistration in
     * executeBindings. Slot 0 (start state) is handled inline with bit 0x1, and unknown slots
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val observable: LiveData<Boolean?>? = observable as LiveData<Boolean?>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                    return true
                }
            }
            1 -> {
                return onChangeViewModelEvents(observable as LiveData<CoroutineState.Error?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelValidity(observable as LiveData<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelLoading2(observable as LiveData<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelAgreements(observable as LiveData<CoroutineState.Error?>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSubmitState(observable as LiveData<Boolean?>?, fieldId)
            }
            6 -> {
                return onChangeViewModelOrderState(observable as LiveData<List<*>?>?, fieldId)
            }
            7 -> {
                return onChangeViewModelFilterState(observable as LiveData<List<*>?>?, fieldId)
            }
            8 -> {
                return onChangeViewModelPreferenceLiveData(observable as LiveData<CoroutineState.Error?>?, fieldId)
            }
            9 -> {
                return onChangeViewModelNameValid(observable as LiveData<Boolean?>?, fieldId)
            }
            10 -> {
                return onChangeViewModelSubmitEnabled(observable as LiveData<Boolean?>?, fieldId)
            }
            11 -> {
                return onChangeViewModelCheckState(observable as LiveData<Boolean?>?, fieldId)
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. It then computes values block by block and finally applies
     * them only to the views whose bits are dirty.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var eventsEmpty = false
        var isValid = false
        var refreshEnabled = false
        var contentLayoutVisibility = 0
        var buttonLayoutVisibility = 0
        var agreements: LiveData<out CoroutineState.Error?>? = null
        var agreementsValue: CoroutineState.Error? = null
        var errorViewSecondaryVisibility = 0
        var submitStateValue = false
        var refreshLayoutVisibility = 0
        var orderList: List<*>? = null
        var submitEnabled = false
        var allSelected = false
        var emptyViewSecondaryVisibility = 0
        var emptyViewVisibility = 0
        var checkStateValue: Boolean? = null
        // 0x3fff covers every per-LiveData bit plus 0x1000 and 0x2000.
        if ((dirtyFlags and 0x3fffL) != 0L) {
            // 0x3112 groups events, agreements and preference, which together decide the error
            // view.
            if ((dirtyFlags and 0x3112L) != 0L) {
                val events = viewModel?.getEvents()
                // Re-registering slot 1 against the current view model's LiveData routes later
                // changes back through onFieldChange.
                updateLiveDataRegistration(1, events)
                // A null view model, null LiveData or non-error value all count as empty. Bit
                // 0x200000 then marks the empty case and 0x100000 the error case.
                eventsEmpty = events?.value !is CoroutineState.Error
                dirtyFlags = dirtyFlags or if (eventsEmpty) 0x200000L else 0x100000L
            }
            if ((dirtyFlags and 0x3004L) != 0L) {
                val validity = viewModel?.getValidity()
                updateLiveDataRegistration(2, validity)
                // safeUnbox turns null into false, so an unset validity leaves the login button
                // disabled.
                isValid = ViewDataBinding.safeUnbox(validity?.value as Boolean?)
            }
            if ((dirtyFlags and 0x3008L) != 0L) {
                val loading = viewModel?.getLoading()
                updateLiveDataRegistration(3, loading)
                val isLoading = ViewDataBinding.safeUnbox(loading?.value as Boolean?)
                dirtyFlags = dirtyFlags or if (isLoading) 134774784L else 67387392L
                refreshEnabled = !isLoading
                // Visibility codes are the View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Loading
                // true gives buttonLayout VISIBLE, contentLayout GONE and refresh disabled; false
                // gives the reverse.
                buttonLayoutVisibility = if (isLoading) 0 else 8
                contentLayoutVisibility = if (isLoading) 8 else 0
            }
            if ((dirtyFlags and 0x3010L) != 0L) {
                agreements = viewModel?.getAgreements() as LiveData<out CoroutineState.Error?>?
                updateLiveDataRegistration(4, agreements)
                agreementsValue = agreements?.value
                val noAgreementsError = agreementsValue == null
                dirtyFlags = dirtyFlags or if (!noAgreementsError) 536870912L else 268435456L
                // An agreements error shows errorViewSecondary; a null value hides it.
                errorViewSecondaryVisibility = if (noAgreementsError) 8 else 0
            }
            // The mask includes the start-state bit 0x1 because recyclerView visibility depends on
            // both values.
            if ((dirtyFlags and 0x3021L) != 0L) {
                val submitState = viewModel?.getSubmitState()
                updateLiveDataRegistration(5, submitState)
                submitStateValue = ViewDataBinding.safeUnbox(submitState?.value as Boolean?)
                // Bit 0x80000000 is set only when submitState is true; the start-state read below
                // depends on it.
                dirtyFlags = dirtyFlags or if (submitStateValue) 0x80000000L else 0x40000000L
                if ((dirtyFlags and 0x3020L) != 0L) {
                    dirtyFlags = dirtyFlags or if (submitStateValue) 34359738368L else 17179869184L
                }
                // With the submit-state bit dirty and submitState false, refreshLayout becomes
                // INVISIBLE (4); otherwise it is VISIBLE.
                refreshLayoutVisibility = if ((dirtyFlags and 0x3020L) != 0L && !submitStateValue) 4 else 0
            }
            if ((dirtyFlags and 0x30c0L) != 0L) {
                val orderState = viewModel?.getOrderState()
                val filterState = viewModel?.getFilterState()
                updateLiveDataRegistration(6, orderState)
                updateLiveDataRegistration(7, filterState)
                orderList = orderState?.value as List<*>?
                val filterList: List<*>? = filterState?.value as List<*>?
                submitEnabled = (dirtyFlags and 0x3040L) != 0L && (orderList?.size ?: 0) > 0
                // Null lists count as size 0, so two nulls give true, and 3 filters against 3
                // orders gives true as well.
                allSelected = (filterList?.size ?: 0) == (orderList?.size ?: 0)
            }
            if ((dirtyFlags and 0x3200L) != 0L) {
                val nameValid = viewModel?.getNameValid()
                updateLiveDataRegistration(9, nameValid)
                val isNameValid = ViewDataBinding.safeUnbox(nameValid?.value as Boolean?)
                dirtyFlags = dirtyFlags or if (isNameValid) 33554432L else 16777216L
                // A false or null nameValid makes emptyViewSecondary GONE.
                emptyViewSecondaryVisibility = if (!isNameValid) 8 else 0
            }
            if ((dirtyFlags and 0x3400L) != 0L) {
                val submitEnabledData = viewModel?.getSubmitEnabled()
                updateLiveDataRegistration(10, submitEnabledData)
                val isSubmitEnabled = ViewDataBinding.safeUnbox(submitEnabledData?.value as Boolean?)
                dirtyFlags = dirtyFlags or if (isSubmitEnabled) 8589934592L else 4294967296L
                // Likewise, a false or null submitEnabled makes emptyView GONE.
                emptyViewVisibility = if (!isSubmitEnabled) 8 else 0
            }
            if ((dirtyFlags and 0x3800L) != 0L) {
                val checkState = viewModel?.getCheckState()
                updateLiveDataRegistration(11, checkState)
                // Kept nullable and passed unchanged to the include's setVisible.
                checkStateValue = checkState?.value as Boolean?
            }
        }
        var startState = false
        if ((dirtyFlags and 0x80000000L) != 0L) {
            // Start state is read and registered on slot 0 only when submitState was read as true.
            val startStateData = viewModel?.getStartState()
            updateLiveDataRegistration(0, startStateData)
            startState = ViewDataBinding.safeUnbox(startStateData?.value as Boolean?)
        }
        // Only looked at while there is no event error.
        var noErrors = false
        // Set only when events holds no error (the preference and the query it carries here are no errors), so the preference is read and registered only in
        // that case.
        if ((dirtyFlags and 0x200000L) != 0L) {
            val preference = viewModel?.getPreferenceLiveData()
            updateLiveDataRegistration(8, preference)
            // A preference holding a CoroutineState.Error leaves noErrors false, so agreements
            // then decides errorView.
            noErrors = preference?.value !is CoroutineState.Error
        }
        // With an events error present, noErrors is forced false even if the preference was read
        // earlier, so 0x10000 is set and agreements decides errorView.
        if ((dirtyFlags and 0x3112L) != 0L) {
            if (!eventsEmpty) {
                noErrors = false
            }
            dirtyFlags = dirtyFlags or if (noErrors) 0x20000L else 0x10000L
        } else {
            noErrors = false
        }
        var recyclerViewVisibility = 0
        if ((dirtyFlags and 0x3021L) != 0L) {
            // Forces startState false when submitState is false. For example, submitState true and
            // startState false gives INVISIBLE (4); only both true gives VISIBLE.
            if (!submitStateValue) {
                startState = false
            }
            dirtyFlags = dirtyFlags or if (startState) 8388608L else 4194304L
            recyclerViewVisibility = if (startState) 0 else 4
        }
        // The error view is hidden when there is no error at all or when the agreements error is shown instead.
        var hideErrorView = false
        if ((dirtyFlags and 0x10000L) != 0L) {
            if (viewModel != null) {
                // Fetches agreements again in case that block did not run on this pass, and
                // re-registers slot 4 for it.
                agreements = viewModel.getAgreements() as LiveData<out CoroutineState.Error?>
            }
            updateLiveDataRegistration(4, agreements)
            // Uses the live value when the LiveData exists and otherwise the value cached earlier.
            // With an events error and no agreements error, hideErrorView is false and errorView
            // is shown.
            hideErrorView = (if (agreements != null) agreements.value else agreementsValue) != null
        }
        var errorViewVisibility = 0
        if ((dirtyFlags and 0x3112L) != 0L) {
            if (noErrors) {
                hideErrorView = true
            }
            dirtyFlags = dirtyFlags or if (!hideErrorView) 137438953472L else 68719476736L
            // An error-free preference hides errorView. With an events error, errorView is visible
            // only while agreements is null.
            errorViewVisibility = if (!hideErrorView) 0 else 8
        }
        // Each view setter below is guarded by the same mask that computed its value, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags and 0x3400L) != 0L) {
            this.emptyView.setVisibility(emptyViewVisibility)
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
            this.emptyViewSecondary.setVisibility(emptyViewSecondaryVisibility)
        }
        if ((dirtyFlags and 0x3112L) != 0L) {
            this.errorView.setVisibility(errorViewVisibility)
        }
        if ((dirtyFlags and 0x3010L) != 0L) {
            this.errorViewSecondary.setVisibility(errorViewSecondaryVisibility)
        }
        if ((dirtyFlags and 0x3800L) != 0L) {
            this.componentLoadingIndicator.setVisible(checkStateValue)
        }
        // Bit 0x2000 comes only from invalidateAll, so the include is reset to unselected only on
        // a full invalidation.
        if ((dirtyFlags and 0x2000L) != 0L) {
            this.componentLoadingIndicator.setSelected(false)
        }
        if ((dirtyFlags and 0x3021L) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility)
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility)
            this.buttonLayout.setVisibility(buttonLayoutVisibility)
            this.refreshLayout.setEnabled(refreshEnabled)
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            this.loginButton.setEnabled(isValid)
        }
        if ((dirtyFlags and 0x30c0L) != 0L) {
            // Checked when the filter and order lists are the same size.
            this.signUpButton.setChecked(allSelected)
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
            val button = this.signUpButton
            val resources = button.resources
            if (resources != null) {
                // Null is treated as an empty list. The count serves both as the plural selector
                // and as the format argument, so 3 orders picks the quantity form for 3 with 3
                // filled in.
                val list = orderList ?: emptyList<Any?>()
                val size = list.size
                button.setText(resources.getQuantityString(2131886096, size, size))
            }
            this.submitButton.setEnabled(submitEnabled)
        }
        if ((dirtyFlags and 0x3020L) != 0L) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility)
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.componentLoadingIndicator)
    }

    /**
     * Only variable id 23 is accepted; any other id returns false without changing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (23 == variableId) {
            setViewModel(variable as ComicSubscriptionsViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setViewModel(viewModel: ComicSubscriptionsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // 0x1000 is in every block mask, so a new view model re-reads and re-registers every
            // LiveData on the next pass.
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Layout mapping shared by all instances: 18 slots, with the include placed at index 12 under
     * the root at index 0, and the views with ids mapped to indices 13 to 17.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("component_loading_indicator"), intArrayOf(12), intArrayOf(2131558573))
            sViewsWithIds.put(2131364745, 13)
            sViewsWithIds.put(2131364746, 14)
            sViewsWithIds.put(2131364722, 15)
            sViewsWithIds.put(2131364727, 16)
            sViewsWithIds.put(2131364723, 17)
        }
    }
}
