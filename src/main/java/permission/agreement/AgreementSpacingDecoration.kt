/*
 * Adds spacing above the header row and below the last adapter item. The spacing comes from
 * PermissionAgreementSupplier kind 2, which is 30dp in pixels.
 */
package permission.agreement

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import permission.HeaderViewHolder

class AgreementSpacingDecoration(activity: PermissionAgreementActivity) : RecyclerView.ItemDecoration() {
    /**
     * The lazy delegate runs the dp conversion once, on the first offset request. The value is
     * typed Any, so each use casts it to Number.
     */
    val spacing: Lazy<Any> = lazy(PermissionAgreementSupplier(activity, 2))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        when {
            holder is HeaderViewHolder -> outRect.top = (spacing.value as Number).toInt()
            else -> {
                val adapter = parent.adapter
                if (adapter != null) {
                    val lastPosition = adapter.itemCount - 1
                    // Only the last adapter position gets bottom spacing; other items keep zero
                    // offsets.
                    if (parent.getChildAdapterPosition(view) == lastPosition) {
                        outRect.bottom = (spacing.value as Number).toInt()
                    }
                }
            }
        }
    }
}
