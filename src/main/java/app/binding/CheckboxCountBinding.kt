/*
 * Shows a count as plural-aware text in a checkbox row's label. setChecked, or setVariable with id
 * 2, stores the Int and sets dirty bit 2. invalidateAll sets bit 4. executeBindings takes the
 * flags and clears them under the lock, then rewrites the label when either bit is set.
 * mapBindings fills the views, finding the slots listed in sViewsWithIds by view id.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.util7.formatWithSeparators
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox

class CheckboxCountBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : CheckboxBinding(
    component,
    view,
    bindings[3] as LdsCheckbox,
    bindings[2] as LinearLayout,
    bindings[1] as MaterialTextView,
) {

        /**
         * Starts with every bit set. The init block then narrows it to 4 through invalidateAll.
         * Bit 2 marks a new count and bit 4 a full rebind.
         */
        @JvmField
        var dirtyFlags: Long = -1L

        init {
            // Laid out but not bound
            bindings[4] as MaterialTextView
            (bindings[0] as ConstraintLayout).tag = null
            // Clearing the tags of the bound views comes before setRootTag, which stores this
            // binding on the root view.
            label.tag = null
            setRootTag(view)
            invalidateAll()
        }

        constructor(view: View, component: DataBindingComponent?) : this(
            component,
            view,
            ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds),
        )

        override fun setChecked(checked: Int?) {
            this.mChecked = checked
            synchronized(this) {
                // Setting the bit under the same lock that executeBindings uses to swap the flags
                // to zero keeps a change from being lost mid-bind.
                this.dirtyFlags = dirtyFlags or 2L
            }

            this.notifyPropertyChanged(2)
            super.requestRebind()
        }

        override fun executeBindings() {
            // Reading and zeroing happen in one locked step, so a setter running during binding
            // leaves its bit for the next pass.
            val dirtyFlags: Long = synchronized(this) {
                val flags = this.dirtyFlags
                this.dirtyFlags = 0L
                flags
            }
            val checked = this.mChecked
            // For example, after setChecked the flags are 2, and 2 and 6 = 2 is nonzero, so the
            // label is rewritten. After invalidateAll the flags are 4, which is also inside the
            // mask.
            val value = dirtyFlags and 6L
            // safeUnbox turns a null count into 0. For count 3, getQuantityString picks the form
            // for 3, and its placeholder receives formatWithSeparators(3).
            val count = if (value != 0L) ViewDataBinding.safeUnbox(checked) else 0
            if (value != 0L) {
                val label: MaterialTextView = this.label
                val resources = label.resources
                if (resources != null) {
                    val quantityString = resources.getQuantityString(2131886113, count)
                    label.text = String.format(quantityString, formatWithSeparators(count))
                }
            }
        }

        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                return dirtyFlags != 0L
            }
        }

        override fun invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 4L
            }
            requestRebind()
        }

        /**
         * No observable fields are registered, so field changes never request a rebind here.
         */
        public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
            return false
        }

        /**
         * Id 2 goes to setChecked and id 1 is accepted without being stored. Every other id
         * returns false.
         */
        override fun setVariable(variableId: Int, variable: Any?): Boolean {
            if (1 == variableId) {
                // Not bound in this layout
                variable as Boolean?
                return true
            }
            if (2 == variableId) {
                setChecked(variable as Int?)
                return true
            }
            return false
        }

        /**
         * Maps three view ids to slots 2, 3 and 4 of the five-slot bindings array. Slots 0 and 1
         * are not in this map.
         */
        companion object {
            @JvmField
            val sViewsWithIds = SparseIntArray()

            init {
                sViewsWithIds.put(2131364303, 2)
                sViewsWithIds.put(2131362174, 3)
                sViewsWithIds.put(2131365040, 4)
            }
        }
}
