/*
 * Binds a ComicCollectionsViewModel's LiveData values to a screen of buttons, a list, a swipe
 * refresh layout, empty and error views, and an included loading indicator. Each observed LiveData
 * has a slot number. When its value changes, onFieldChange sets that slot's bit in dirtyFlags and
 * the base class schedules executeBindings. That pass takes a copy of the flags and clears them
 * under a lock, reads only the LiveData whose bits are set, and writes only to the views those
 * bits affect. Setting the view model adds bit 0x2000 and invalidateAll sets bit 0x4000; every
 * per-value mask in the first block of executeBindings contains both bits, so either one re-reads
 * all those values.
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
import app.R
import app.collections.ComicCollectionsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

/**
 * Takes the view array from mapBindings and hands each slot to a fixed role in SettingsFormBinding
 * by casting it. The indices must therefore agree with the layout's tags, with VIEW_ID_MAP (slots
 * 16 to 19) and with INCLUDES (slot 15). Slot 0, the root, is handled in init.
 */
class CollectionsBinding private constructor(
    variableId: View?,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : SettingsFormBinding(
    variableId, bindings[1] as ConstraintLayout,
    bindings[4] as ConstraintLayout,
    component, bindings[10] as RecyclerView,
    bindings[9] as SwipeRefreshLayout,
    bindings[2] as MaterialButton,
    bindings[3] as MaterialButton,
    bindings[5] as MaterialButton,
    bindings[18] as MaterialButton,
    bindings[8] as MaterialButton,
    bindings[6] as MaterialButton,
    bindings[7] as MaterialButton,
    bindings[17] as TextInputEditText,
    bindings[16] as TextInputLayout,
    bindings[11] as LdsEmpty,
    bindings[12] as LdsEmpty,
    bindings[13] as LdsError,
    bindings[14] as LdsError
) {
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1 through
     * 0x1000 equal 1 shl the LiveData slot number, 0x2000 means a new view model and 0x4000 means
     * a full invalidation. It starts with all bits set and init then replaces it through
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Nested binding for the included component_loading_indicator layout in slot 15. It is
     * assigned in init, its visibility follows options, and it is executed at the end of each
     * pass.
     */
    @JvmField
    val loadingIndicatorBinding: SelectionStateBinding

    /**
     * mapBindings walks the view tree under variableId into a 20-slot array, using INCLUDES for
     * the nested layout and VIEW_ID_MAP for the untagged views.
     */
    constructor(variableId: View?, component: DataBindingComponent?) : this(
        variableId,
        component,
        ViewDataBinding.mapBindings(component, variableId, 20, INCLUDES, VIEW_ID_MAP)
    ) {
    }

    /**
     * Sets bit 0x2000 under the lock so the next pass re-reads every value from the new model. It
     * then notifies observers of variable id 23, and requestRebind schedules executeBindings.
     */
    override fun setViewModel(viewModel: ComicCollectionsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        // 23 is the binding variable id of the view model
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Each section below runs only when the bits of its mask are pending. Some sections also OR
     * higher bits into the local flags to record which branch a value took, and later sections
     * test those bits to decide whether to read further LiveData.
     */
    override fun executeBindings() {
        var flags = 0L
        // Copying and clearing under the same lock means a change that arrives mid-pass sets bits
        // for the next pass instead of being wiped out.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel: ComicCollectionsViewModel? = this.viewModel
        var contentVisibility = 0
        var rootVisibility = 0
        var refreshEnabled = false
        var skipVisibility = 0
        var primaryVisibility = 0
        var actionsEnabled = false
        var refreshVisibility = 0
        var countError: Any? = null
        var allSelected = false
        var emptyVisibility = 0
        var emptyRetryVisibility = 0
        var events: List<*>? = null
        var nextVisibility = 0
        var cancelEnabled = false
        var status = false
        var noTitleError = false
        var options: Boolean? = null
        var countData: LiveData<*>? = null
        var errorRetryVisibility = 0
        // 0x7fff covers slot bits 0 to 12 plus 0x2000 and 0x4000. The alert and history reads sit
        // outside this block because only derived bits set inside it trigger them.
        if ((flags and 0x7fffL) != 0L) {
            // The mask joins slot 1 (title), slot 5 (count) and slot 8 (history) because
            // errorVisibility further down depends on all three.
            if ((flags and 0x6122L) != 0L) {
                val liveData_title = viewModel?.title
                // Ties slot 1 to this LiveData, so later changes to it reach onFieldChange with
                // variableId 1.
                updateLiveDataRegistration(1, liveData_title)
                noTitleError = liveData_title?.value == null
                if ((flags and 0x6122L) != 0L) {
                    // 0x1000000, set when title is null, is what later allows history to be read.
                    flags = flags or (if (noTitleError) 0x1000000L else 0x800000L)
                }
            }
            if ((flags and 0x6004L) != 0L) {
                val liveData_merged = viewModel?.merged
                updateLiveDataRegistration(2, liveData_merged)
                // safeUnbox turns a null value into false, so the cancel button is disabled until
                // merged holds true.
                cancelEnabled = ViewDataBinding.safeUnbox(liveData_merged?.value as Boolean?)
            }
            if ((flags and 0x6008L) != 0L) {
                val liveData_label = viewModel?.label
                updateLiveDataRegistration(3, liveData_label)
                val label = liveData_label?.value as CollectionsPreference?
                val hasLabel = label != null
                if ((flags and 0x6008L) != 0L) {
                    flags = flags or (if (hasLabel) 4294967296L else 2147483648L)
                }
                val filter = label?.filter
                // INVISIBLE rather than GONE keeps the primary button's space in the layout when
                // there is no label.
                primaryVisibility = if (hasLabel) View.VISIBLE else View.INVISIBLE
                val invisiblesFilter: Boolean = filter == CollectionsPreference.Filter.Invisibles
                if ((flags and 0x6008L) != 0L) {
                    flags = flags or (if (invisiblesFilter) 17184063488L else 8592031744L)
                }
                // Exactly one of skip and next is visible. The Invisibles filter shows next and
                // hides skip; any other filter, or a null label (filter then null), shows skip and
                // hides next.
                skipVisibility = if (invisiblesFilter) View.GONE else View.VISIBLE
                nextVisibility = if (invisiblesFilter) View.VISIBLE else View.GONE
            }
            if ((flags and 0x6010L) != 0L) {
                val liveData_filterStatus = viewModel?.filterStatus
                updateLiveDataRegistration(4, liveData_filterStatus)
                val filtering = ViewDataBinding.safeUnbox(liveData_filterStatus?.value as Boolean?)
                if ((flags and 0x6010L) != 0L) {
                    flags = flags or (if (filtering) 1074855936L else 537427968L)
                }
                // While filtering, the content layout is shown, the root layout is gone and
                // pull-to-refresh is disabled. A null value counts as not filtering.
                refreshEnabled = !filtering
                contentVisibility = if (filtering) View.VISIBLE else View.GONE
                rootVisibility = if (filtering) View.GONE else View.VISIBLE
            }
            if ((flags and 0x6020L) != 0L) {
                countData = viewModel?.count
                updateLiveDataRegistration(5, countData)
                countError = countData?.value
                val noCountError = countError == null
                if ((flags and 0x6020L) != 0L) {
                    flags = flags or (if (noCountError) 34359738368L else 68719476736L)
                }
                // The retry view for the count section shows whenever count holds any non-null
                // value.
                errorRetryVisibility = if (noCountError) View.GONE else View.VISIBLE
            }
            if ((flags and 0x6240L) != 0L) {
                val liveData_error = viewModel?.error
                val liveData_events = viewModel?.events
                updateLiveDataRegistration(6, liveData_error)
                updateLiveDataRegistration(9, liveData_events)
                val error6: List<*>? = liveData_error?.value as List<*>?
                events = liveData_events?.value as List<*>?
                allSelected = (error6?.size ?: 0) == (events?.size ?: 0)
                // True only when the events bit or a rebind bit is pending and events is
                // non-empty. The write further down is guarded by the same 0x6200 mask.
                actionsEnabled = (flags and 0x6200L) != 0L && (events?.size ?: 0) > 0
            }
            if ((flags and 0x6081L) != 0L) {
                val liveData_status = viewModel?.status
                updateLiveDataRegistration(7, liveData_status)
                status = ViewDataBinding.safeUnbox(liveData_status?.value as Boolean?)
                if ((flags and 0x6081L) != 0L) {
                    // A true status sets 0x4000000000, the only bit that makes the alert value be
                    // read below.
                    flags = flags or (if (status) 0x4000000000L else 0x2000000000L)
                }
                if ((flags and 0x6080L) != 0L) {
                    flags = flags or (if (status) 4398046511104L else 2199023255552L)
                }
                // The refresh layout becomes INVISIBLE when status is false or null, and VISIBLE
                // otherwise.
                refreshVisibility = if ((flags and 0x6080L) != 0L && !status) View.INVISIBLE else View.VISIBLE
            }
            if ((flags and 0x6400L) != 0L) {
                val liveData_merged3 = viewModel?.mergedThird
                updateLiveDataRegistration(10, liveData_merged3)
                val mergedThird = ViewDataBinding.safeUnbox(liveData_merged3?.value as Boolean?)
                if ((flags and 0x6400L) != 0L) {
                    flags = flags or (if (mergedThird) 268435456L else 134217728L)
                }
                // The retry view of the empty state is shown only when mergedThird is true; null
                // counts as false.
                emptyRetryVisibility = if (!mergedThird) View.GONE else View.VISIBLE
            }
            if ((flags and 0x6800L) != 0L) {
                val liveData_mergedSecond = viewModel?.mergedSecond
                updateLiveDataRegistration(11, liveData_mergedSecond)
                val booleann2: Boolean = ViewDataBinding.safeUnbox(liveData_mergedSecond?.value as Boolean?)
                if ((flags and 0x6800L) != 0L) {
                    flags = flags or (if (booleann2) 1099511627776L else 549755813888L)
                }
                // The empty view is shown only when mergedSecond is true; null counts as false.
                emptyVisibility = if (!booleann2) View.GONE else View.VISIBLE
            }
            if ((flags and 0x7000L) != 0L) {
                val liveData_options = viewModel?.options
                updateLiveDataRegistration(12, liveData_options)
                // Kept nullable and passed unchanged to the loading indicator.
                options = liveData_options?.value as Boolean?
            }
        }
        var alert = false
        // Alert is read only when status was true in this pass. Otherwise alert stays false and
        // its slot-0 registration is left as it was.
        if ((flags and 0x4000000000L) != 0L) {
            val liveData_alert = viewModel?.alert
            updateLiveDataRegistration(0, liveData_alert)
            alert = ViewDataBinding.safeUnbox(liveData_alert?.value as Boolean?)
        }
        var noErrors = false
        // History is read only when title's value was null.
        if ((flags and 0x1000000L) != 0L) {
            val liveData_history = viewModel?.history
            updateLiveDataRegistration(8, liveData_history)
            noErrors = liveData_history?.value == null
        }
        // noErrors stays true only when both title and history are null. For example, a title of
        // null with a history of null leads to 0x40000; a non-null title forces false and leads to
        // 0x20000.
        if ((flags and 0x6122L) != 0L) {
            if (!noTitleError) {
                noErrors = false
            }
            if ((flags and 0x6122L) != 0L) {
                flags = flags or (if (noErrors) 0x40000L else 0x20000L)
            }
        } else {
            noErrors = false
        }
        var listVisibility = 0
        // The list is visible only when status and alert are both true; any other combination
        // makes it INVISIBLE.
        if ((flags and 0x6081L) != 0L) {
            if (!status) {
                alert = false
            }
            if ((flags and 0x6081L) != 0L) {
                flags = flags or (if (alert) 67108864L else 33554432L)
            }
            listVisibility = if (alert) View.VISIBLE else View.INVISIBLE
        }
        var hasCountError = false
        // 0x20000 marks the case where noErrors is false. Count is fetched again from the view
        // model because countData is only filled in when the count bits were pending.
        if ((flags and 0x20000L) != 0L) {
            if (viewModel != null) {
                countData = viewModel.count
            }
            updateLiveDataRegistration(5, countData)
            hasCountError = (if (countData != null) countData.value else countError) != null
        }
        var errorVisibility = 0
        // The error view is VISIBLE only when noErrors is false and count is null. For example, a
        // non-null title with a null count gives VISIBLE, while a null title with a null history
        // forces hasCountError and gives GONE.
        if ((flags and 0x6122L) != 0L) {
            if (noErrors) {
                hasCountError = true
            }
            if ((flags and 0x6122L) != 0L) {
                flags = flags or (if (!hasCountError) 17592186044416L else 8796093022208L)
            }
            errorVisibility = if (!hasCountError) View.VISIBLE else View.GONE
        }
        // Each write below is guarded by the same mask as the value it uses, so views whose inputs
        // did not change are left untouched.
        if ((flags and 0x6081L) != 0L) {
            listView.visibility = listVisibility
        }
        if ((flags and 0x6008L) != 0L) {
            with(primaryButton) {
                visibility = primaryVisibility
            }
            with(skipButton) {
                visibility = skipVisibility
            }
            with(nextButton) {
                visibility = nextVisibility
            }
        }
        if ((flags and 0x6010L) != 0L) {
            with(rootLayout) {
                visibility = rootVisibility
            }
            with(contentLayout) {
                visibility = contentVisibility
            }
            with(refreshLayout) {
                isEnabled = refreshEnabled
            }
        }
        if ((flags and 0x6004L) != 0L) {
            cancelButton.isEnabled = cancelEnabled
        }
        if ((flags and 0x6240L) != 0L) {
            with(confirmButton) {
                isChecked = allSelected
            }
        }
        if ((flags and 0x6200L) != 0L) {
            // The events size serves both as the plural quantity and as the format argument; a
            // null list counts as 0. For example, 4 events pick the plural form for 4 and format
            // it with 4.
            val resources = confirmButton.resources
            if (resources != null) {
                val list = events ?: emptyList<Any?>()
                val size = list.size
                confirmButton.text =
                    resources.getQuantityString(
                        R.plurals.action_mark_as_read_message,
                        size,
                        *arrayOf<Any>(size)
                    )
            }
            // All three buttons share actionsEnabled, so they are disabled whenever events is
            // empty or null.
            doneButton.isEnabled = actionsEnabled
            skipButton.isEnabled = actionsEnabled
            nextButton.isEnabled = actionsEnabled
        }
        if ((flags and 0x6080L) != 0L) {
            refreshLayout.visibility = refreshVisibility
        }
        if ((flags and 0x6800L) != 0L) {
            emptyView.visibility = emptyVisibility
        }
        if ((flags and 0x6400L) != 0L) {
            emptyRetryView.visibility = emptyRetryVisibility
        }
        if ((flags and 0x6122L) != 0L) {
            errorView.visibility = errorVisibility
        }
        if ((flags and 0x6020L) != 0L) {
            errorRetryView.visibility = errorRetryVisibility
        }
        if ((flags and 0x7000L) != 0L) {
            // Only options changes or a rebind push a new visibility to the nested binding.
            loadingIndicatorBinding.setVisible(options)
        }
        // Only a full invalidation (0x4000) resets the nested binding's selected state to false.
        if ((flags and 0x4000L) != 0L) {
            loadingIndicatorBinding.setSelected(false)
        }
        // Runs any pending bindings of the nested layout after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding)
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested binding has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (loadingIndicatorBinding.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Replaces every flag with 0x4000, which is in each first-block mask, then invalidates the
     * nested binding too so both re-bind fully on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        loadingIndicatorBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Only variable id 23 is handled. Returning false tells the caller the variable does not
     * belong to this binding.
     */
    override fun setVariable(variable: Int, variableId: Any?): Boolean {
        if (23 == variable) {
            setViewModel(variableId as ComicCollectionsViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Maps a slot number to the dirty bit 1 shl slot. Only fieldId 0, a change of the LiveData
     * value, marks the slot; returning true lets the base class schedule a rebind. The casts only
     * name the expected type and perform no check on the generic argument.
     */
    override fun onFieldChange(variableId: Int, id: Any?, fieldId: Int): Boolean {
        when (variableId) {
            LIVEDATA_ALERT ->{
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_TITLE ->{
                id as LiveData<*>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_MERGED -> {
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_LABEL -> {
                id as LiveData<CollectionsPreference?>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_FILTER_STATUS -> {
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_COUNT -> {
                id as LiveData<*>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_HISTORY -> {
                id as LiveData<*>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x100L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_ERROR -> {
                id as LiveData<*>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_EVENTS -> {
                id as LiveData<*>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x200L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_STATUS -> {
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x80L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_MERGED_THIRD -> {
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x400L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_MERGED_SECOND -> {
                id as LiveData<Boolean>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x800L
                    }
                    true
                } else {
                    false
                }
            }
            LIVEDATA_OPTIONS -> {
                id as LiveData<Boolean?>?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1000L
                    }
                    true
                } else {
                    false
                }
            }
            else ->{
                // Slots outside 0 to 12 are not observed by this binding.
                return false
            }
        }
    }

    /**
     * The nested binding receives the same owner, so its LiveData are observed on the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingIndicatorBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Each slot constant must match the index passed to updateLiveDataRegistration for that
     * LiveData in executeBindings.
     */
    companion object {
        private val LIVEDATA_ALERT = 0
        private val LIVEDATA_TITLE = 1
        private val LIVEDATA_MERGED = 2
        private val LIVEDATA_LABEL = 3
        private val LIVEDATA_FILTER_STATUS = 4
        private val LIVEDATA_COUNT = 5
        private val LIVEDATA_ERROR = 6
        private val LIVEDATA_STATUS = 7
        private val LIVEDATA_HISTORY = 8
        private val LIVEDATA_EVENTS = 9
        private val LIVEDATA_MERGED_THIRD = 10
        private val LIVEDATA_MERGED_SECOND = 11
        private val LIVEDATA_OPTIONS = 12
        /**
         * Sized 20 to match the slot count given to mapBindings.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(20)
        @JvmField
        val VIEW_ID_MAP: SparseIntArray = SparseIntArray()

        init {
            // The view in slot 0 holds the include, which is bound into slot 15 with the
            // component_loading_indicator layout.
            INCLUDES.setIncludes(
                0,
                arrayOf("component_loading_indicator"),
                intArrayOf(15),
                intArrayOf(R.layout.component_loading_indicator)
            )
            // Views with these ids carry no binding tag, so mapBindings puts them by id into slots
            // 16 to 19.
            VIEW_ID_MAP.put(R.id.lay_empty, 16)
            VIEW_ID_MAP.put(R.id.lay_error, 17)
            VIEW_ID_MAP.put(R.id.lay_wait, 18)
            VIEW_ID_MAP.put(R.id.view_divider, 19)
        }
    }

    init {
        // Clears the view tags used to locate each bound view, including the root in slot 0.
        listView.setTag(null)
        primaryButton.setTag(null)
        rootLayout.setTag(null)
        cancelButton.setTag(null)
        confirmButton.setTag(null)
        contentLayout.setTag(null)
        doneButton.setTag(null)
        skipButton.setTag(null)
        nextButton.setTag(null)
        refreshLayout.setTag(null)
        emptyView.setTag(null)
        emptyRetryView.setTag(null)
        errorView.setTag(null)
        errorRetryView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingIndicatorBinding = bindings[15] as SelectionStateBinding
        // Registers the nested binding as contained in this one, then tags the root with this
        // binding. invalidateAll schedules the first full pass.
        setContainedBinding(loadingIndicatorBinding)
        setRootTag(variableId)
        invalidateAll()
    }
}
