/*
 * Treats all Unit items as one unchanged item, so list updates only insert or remove rows.
 */
package billing.ui

import androidx.recyclerview.widget.DiffUtil

class UnitDiffCallback : DiffUtil.ItemCallback<Unit>() {

    override fun areItemsTheSame(source: Unit, target: Unit): Boolean = true

    override fun areContentsTheSame(source: Unit, target: Unit): Boolean = true

}
