/*
 * Binds a subscriptions list screen to a ComicRecentsViewModel. It turns the view model's LiveData
 * values into visibility, enabled and checked states on the empty, error, list, button and refresh
 * views, and it drives an included loading indicator binding. Setting the view model, calling
 * invalidateAll or a change in any observed LiveData ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes those flags and clears them under the lock, rereads only the
 * LiveData whose bits are set, re-registers observers on them and writes only the affected views.
 * Those observers report later changes back through onFieldChange, which closes the loop.
 */
package app.binding

import com.lorvarix.comics.R

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.recents.ComicRecentsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Slots in bindings come from mapBindings: tagged views fill slots 0-12 and views that only have
 * ids fill slots 13-17. The superclass receives them as nullable views in its own parameter order,
 * so each slot number must match both the layout mapping and that order.
 */
class SubscriptionsFragmentBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>,
) : ErrorScreenBinding(
    bindingComponent,
    root,
    bindings[8] as LdsEmpty?,
    bindings[9] as LdsEmpty?,
    bindings[10] as LdsError?,
    bindings[11] as LdsError?,
    bindings[7] as RecyclerView?,
    bindings[15] as MaterialButton?,
    bindings[1] as ConstraintLayout?,
    bindings[2] as MaterialButton?,
    bindings[4] as MaterialButton?,
    bindings[16] as MaterialButton?,
    bindings[3] as ConstraintLayout?,
    bindings[5] as MaterialButton?,
    bindings[6] as SwipeRefreshLayout?,
    bindings[13] as TextInputLayout?,
    bindings[14] as TextInputEditText?) {
    /**
     * Bits 0-11 mark LiveData local fields 0-11 as changed, 0x1000 marks a new view model and
     * 0x2000 a full invalidation. Every LiveData-dependent mask in executeBindings includes
     * 0x3000, so either of the last two refreshes everything. The field starts at -1, with all
     * bits set, until init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Binding of the included loading indicator layout from slot 12. This binding's matching
     * methods forward invalidation, pending checks, lifecycle owner and execution to it.
     */
    @JvmField
    val loadingIndicator: SelectionStateBinding

    /**
     * Sets only bit 0x2000 rather than all bits. Every view mask contains that bit, so the next
     * pass still recomputes every view and also runs the setBackgroundVisible(false) step that
     * only this bit reaches. The include is invalidated too, so both rebind in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192
        }
        loadingIndicator.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any of this binding's bits is set or the include still has work. The
     * include is checked after the lock has been released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the id given at registration (0-11), and each case ORs in bit 1 shl localFieldId.
     * Returning true makes the base class request a rebind, while any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeListVisible(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeLoadError(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeEditEnabled(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeEditing(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeError(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeContentVisible(`object` as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeSelected(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeItems(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeMoreError(`object` as LiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeFilteredEmptyVisible(`object` as LiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeEmptyVisible(`object` as LiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeLoading(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Every onChange handler has this shape: only fieldId 0, which is the id LiveData changes
     * arrive with, marks the bit, and any other fieldId returns false. Example: when items()
     * changes, onFieldChange(7, …, 0) is called and ORs 0x80 into the flags.
     */
    private fun onChangeListVisible(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadError(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeEditEnabled(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeEditing(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeError(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 reaches both the 0x3021 list mask and the 0x3020 refresh mask, whereas
     * listVisible's bit 0x1 reaches only the list mask.
     */
    private fun onChangeContentVisible(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeSelected(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 feeds only the 0x30c0 mask. A change in items alone therefore recomputes the
     * select-all check but not the count text or buttonFour.
     */
    private fun onChangeItems(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 is part of the 0x3112 mask, so a moreError change recomputes the whole load-error
     * chain, including rereading loadError().
     */
    private fun onChangeMoreError(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeFilteredEmptyVisible(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeEmptyVisible(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeLoading(
        `object`: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Forwarded to the include so that its LiveData bindings follow the same lifecycle owner as
     * this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingIndicator.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 23 is accepted, and its value is cast to ComicRecentsViewModel. Any other
     * id returns false, which tells the caller this variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            setViewModel(variable as ComicRecentsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1000 is in every LiveData mask, so the next pass rereads all twelve LiveData from the
     * new model and moves the observer registrations to them. With a null model every read gives
     * null: booleans unbox to false and each visibility takes its null branch.
     */
    override fun setViewModel(viewModel: ComicRecentsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Copies the flags and clears them under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. The pass has three phases: read the LiveData whose masks hit,
     * combine dependent values using branch bits ORed into the local copy, then write the views
     * whose masks hit.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var editEnabled = false
        var errorVisibility = 0
        var contentVisible = false
        var errorData: LiveData<out CoroutineState.Error?>? = null
        var buttonContainerVisibility = 0
        var buttonFourEnabled = false
        var refreshLayoutVisibility = 0
        var error: CoroutineState.Error? = null
        var buttonBarVisibility = 0
        var refreshEnabled = false
        var allSelected = false
        var loading: Boolean? = null
        var filteredEmptyVisibility = 0
        var emptyVisibility = 0
        var selected: List<*>? = null
        var noLoadError = false
        // 0x3fff covers bits 0-13, meaning all the LiveData, the view model and invalidation.
        // Later checks read only 0x80000000, 0x200000 and 0x10000 among the higher bits, and this
        // block adds those bits.
        if (dirtyFlags and 0x3fffL != 0L) {
            // loadError is read whenever loadError, error, moreError, the model or invalidation
            // changed, because all three errors feed errorSecondary's visibility. Bit 0x200000
            // means the value was null and enables the moreError read below, while 0x100000 skips
            // that read.
            if (dirtyFlags and 0x3112L != 0L) {
                val loadErrorData = viewModel?.loadError()
                updateLiveDataRegistration(1, loadErrorData)
                noLoadError = loadErrorData?.value == null
                dirtyFlags = dirtyFlags or (if (noLoadError) 0x200000L else 0x100000L)
            }
            if (dirtyFlags and 0x3004L != 0L) {
                val editEnabledData = viewModel?.editEnabled()
                updateLiveDataRegistration(2, editEnabledData)
                // safeUnbox turns a null value into false, so a null model or an unset LiveData
                // disables buttonOne.
                editEnabled = ViewDataBinding.safeUnbox(editEnabledData?.value)
            }
            // editing switches three things together: the normal button wrapper and the edit
            // button bar take opposite GONE/VISIBLE states, and pull-to-refresh is disabled while
            // editing.
            if (dirtyFlags and 0x3008L != 0L) {
                val editingData = viewModel?.editing()
                updateLiveDataRegistration(3, editingData)
                val editing = ViewDataBinding.safeUnbox(editingData?.value)
                dirtyFlags = dirtyFlags or (if (editing) 134774784L else 67387392L)
                refreshEnabled = !editing
                buttonBarVisibility = if (editing) View.VISIBLE else View.GONE
                buttonContainerVisibility = if (editing) View.GONE else View.VISIBLE
            }
            // error() is read here for errorPrimary. The value is kept in errorData and error
            // because the load-error step below reuses them.
            if (dirtyFlags and 0x3010L != 0L) {
                errorData = viewModel?.error()
                updateLiveDataRegistration(4, errorData)
                error = errorData?.value
                dirtyFlags = dirtyFlags or (if (error != null) 536870912L else 268435456L)
                errorVisibility = if (error == null) View.GONE else View.VISIBLE
            }
            // contentVisible gates both the list and the refresh layout. Bit 0x80000000 is set
            // only when it is true, and that bit is the only trigger for reading listVisible
            // below, so listVisible is read only while content is visible.
            if (dirtyFlags and 0x3021L != 0L) {
                val contentVisibleData = viewModel?.contentVisible()
                updateLiveDataRegistration(5, contentVisibleData)
                contentVisible = ViewDataBinding.safeUnbox(contentVisibleData?.value)
                dirtyFlags = dirtyFlags or (if (contentVisible) 0x80000000L else 0x40000000L)
                if (dirtyFlags and 0x3020L != 0L) {
                    dirtyFlags = dirtyFlags or (if (contentVisible) 34359738368L else 17179869184L)
                }
                // The refresh layout becomes INVISIBLE only when this pass covers the
                // contentVisible bit and content is hidden. When only listVisible changed, the
                // value computed here is not applied, because the write below also requires
                // 0x3020.
                refreshLayoutVisibility =
                    if (dirtyFlags and 0x3020L != 0L && !contentVisible) View.INVISIBLE else View.VISIBLE
            }
            // selected and items are read together because the select-all state compares their
            // sizes, and a null list counts as size 0. Example: 4 items with 4 selected gives
            // allSelected true; 4 items with 1 selected gives false and enables buttonFour; two
            // null lists give 0 == 0, so allSelected is true.
            if (dirtyFlags and 0x30c0L != 0L) {
                val selectedData = viewModel?.selected()
                val itemsData = viewModel?.items()
                updateLiveDataRegistration(6, selectedData)
                updateLiveDataRegistration(7, itemsData)
                selected = selectedData?.value
                val items = itemsData?.value
                buttonFourEnabled = dirtyFlags and 0x3040L != 0L && (selected?.size ?: 0) > 0
                allSelected = (items?.size ?: 0) == (selected?.size ?: 0)
            }
            // Both empty views use the same rule: VISIBLE only when the LiveData holds true, and
            // GONE for false or null.
            if (dirtyFlags and 0x3200L != 0L) {
                val filteredEmptyData = viewModel?.filteredEmptyVisible()
                updateLiveDataRegistration(9, filteredEmptyData)
                val filteredEmpty = ViewDataBinding.safeUnbox(filteredEmptyData?.value)
                dirtyFlags = dirtyFlags or (if (filteredEmpty) 33554432L else 16777216L)
                filteredEmptyVisibility = if (!filteredEmpty) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x3400L != 0L) {
                val emptyData = viewModel?.emptyVisible()
                updateLiveDataRegistration(10, emptyData)
                val empty = ViewDataBinding.safeUnbox(emptyData?.value)
                dirtyFlags = dirtyFlags or (if (empty) 8589934592L else 4294967296L)
                emptyVisibility = if (!empty) View.GONE else View.VISIBLE
            }
            // loading is passed on as a nullable Boolean without unboxing, so the include's
            // setLoading decides what null means.
            if (dirtyFlags and 0x3800L != 0L) {
                val loadingData = viewModel?.loading()
                updateLiveDataRegistration(11, loadingData)
                loading = loadingData?.value
            }
        }
        var listVisible = false
        // This bit is set only when the block above saw content visible; otherwise listVisible
        // stays false.
        if (dirtyFlags and 0x80000000L != 0L) {
            val listVisibleData = viewModel?.listVisible()
            updateLiveDataRegistration(0, listVisibleData)
            listVisible = ViewDataBinding.safeUnbox(listVisibleData?.value)
        }
        var noErrors = false
        // moreError is read only when loadError was null. In that case noErrors means that neither
        // loadError nor moreError holds a value.
        if (dirtyFlags and 0x200000L != 0L) {
            val moreErrorData = viewModel?.moreError()
            updateLiveDataRegistration(8, moreErrorData)
            noErrors = moreErrorData?.value == null
        }
        // noErrors ends up true only if loadError was null and moreError is null. Bit 0x10000
        // marks the opposite case, where some load-side error exists, and the next step depends on
        // it.
        if (dirtyFlags and 0x3112L != 0L) {
            if (!noLoadError) {
                noErrors = false
            }
            dirtyFlags = dirtyFlags or (if (noErrors) 0x20000L else 0x10000L)
        } else {
            noErrors = false
        }
        var listVisibility = 0
        // The list is VISIBLE only when contentVisible and listVisible are both true, and
        // INVISIBLE otherwise, keeping its layout space. Example: contentVisible false with
        // listVisible true still gives INVISIBLE.
        if (dirtyFlags and 0x3021L != 0L) {
            if (!contentVisible) {
                listVisible = false
            }
            dirtyFlags = dirtyFlags or (if (listVisible) 8388608L else 4194304L)
            listVisibility = if (listVisible) View.VISIBLE else View.INVISIBLE
        }
        var loadErrorHidden = false
        // When a load-side error exists, errorSecondary stays hidden only if error() also holds a
        // value. error() is reread from the model when there is one, and otherwise the value
        // captured earlier is used.
        if (dirtyFlags and 0x10000L != 0L) {
            if (viewModel != null) {
                errorData = viewModel.error()
            }
            updateLiveDataRegistration(4, errorData)
            loadErrorHidden = (if (errorData != null) errorData.value else error) != null
        }
        // The load error view shows while a load error exists and error() holds none.
        var loadErrorVisibility = 0
        // A non-null moreError counts here just like a non-null loadError. Example: loadError
        // non-null with error() null gives VISIBLE; loadError null, moreError non-null and error()
        // null also gives VISIBLE; loadError and moreError both null gives GONE.
        if (dirtyFlags and 0x3112L != 0L) {
            if (noErrors) {
                loadErrorHidden = true
            }
            dirtyFlags = dirtyFlags or (if (!loadErrorHidden) 137438953472L else 68719476736L)
            loadErrorVisibility = if (!loadErrorHidden) View.VISIBLE else View.GONE
        }
        // Writes start here. Each view is touched only when its own mask hit, so unchanged views
        // keep their state.
        if (dirtyFlags and 0x3400L != 0L) {
            emptyPrimary.setVisibility(emptyVisibility)
        }
        if (dirtyFlags and 0x3200L != 0L) {
            secondaryEmptyView.setVisibility(filteredEmptyVisibility)
        }
        if (dirtyFlags and 0x3112L != 0L) {
            errorSecondary.setVisibility(loadErrorVisibility)
        }
        if (dirtyFlags and 0x3010L != 0L) {
            errorPrimary.setVisibility(errorVisibility)
        }
        if (dirtyFlags and 0x3800L != 0L) {
            loadingIndicator.setLoading(loading)
        }
        // Only invalidateAll, or the initial -1 flags, sets 0x2000. The include's background is
        // therefore switched off on the first bind and after each invalidateAll, never on ordinary
        // LiveData or model changes.
        if (dirtyFlags and 0x2000L != 0L) {
            loadingIndicator.setBackgroundVisible(false)
        }
        if (dirtyFlags and 0x3021L != 0L) {
            listView.setVisibility(listVisibility)
        }
        if (dirtyFlags and 0x3008L != 0L) {
            buttonActionWrapper.setVisibility(buttonContainerVisibility)
            secondButtonActionWrapper.setVisibility(buttonBarVisibility)
            refreshLayout.setEnabled(refreshEnabled)
        }
        if (dirtyFlags and 0x3004L != 0L) {
            buttonOne.setEnabled(editEnabled)
        }
        if (dirtyFlags and 0x30c0L != 0L) {
            buttonTwo.setChecked(allSelected)
        }
        // The label uses a plural string resource, passing the selected count both as the quantity
        // that picks the plural form and as the format argument. A null selection counts as 0.
        if (dirtyFlags and 0x3040L != 0L) {
            val resources = buttonTwo.resources
            if (resources != null) {
                val list = selected ?: emptyList<Any?>()
                val size = list.size
                buttonTwo.setText(resources.getQuantityString(2131886096, size, size))
            }
            buttonFour.setEnabled(buttonFourEnabled)
        }
        if (dirtyFlags and 0x3020L != 0L) {
            refreshLayout.setVisibility(refreshLayoutVisibility)
        }
        // The include binds last, after this pass has pushed setLoading and setBackgroundVisible
        // into it.
        executeBindingsOn(loadingIndicator)
    }

    /**
     * Clears the tags that mapBindings used to find the bound views, then links the include.
     * loadingIndicator must be assigned before invalidateAll, because invalidateAll calls into it.
     */
    init {
        emptyPrimary.setTag(null)
        secondaryEmptyView.setTag(null)
        errorSecondary.setTag(null)
        errorPrimary.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingIndicator = bindings[12] as SelectionStateBinding
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(loadingIndicator)
        this.listView.setTag(null)
        this.buttonActionWrapper.setTag(null)
        this.buttonOne.setTag(null)
        this.buttonTwo.setTag(null)
        this.secondButtonActionWrapper.setTag(null)
        this.buttonFour.setTag(null)
        this.refreshLayout.setTag(null)
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Builds the tables that mapBindings uses. There are 18 slots: the include sits in slot 12
         * under the root in slot 0, and slots 13-17 hold views that have ids but no bound
         * expressions.
         */
        init {
            sIncludes =
                ViewDataBinding.IncludedLayouts(18)
            sIncludes.setIncludes(0,
                arrayOf("component_loading_indicator"),
                intArrayOf(12),
                intArrayOf(R.layout.component_loading_indicator))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.outline_search, 13)
            sViewsWithIds.put(R.id.input_search, 14)
            sViewsWithIds.put(R.id.button_filter, 15)
            sViewsWithIds.put(R.id.button_sort, 16)
            sViewsWithIds.put(R.id.button_episode_transfer, 17)
        }
    }

    /**
     * mapBindings walks root and fills the 18-slot array of tagged views, the include and the id
     * views, which the private constructor then unpacks.
     */
    constructor(root: View, bindingComponent: DataBindingComponent) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)) {
    }
}
