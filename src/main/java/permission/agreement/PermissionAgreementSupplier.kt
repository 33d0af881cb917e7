/*
 * A function object whose kind chooses what it builds, and it returns Any, so callers cast the
 * result. Kind 0 gives the agreement rows with a header, kind 1 gives a spacing decoration, and
 * any other kind gives 30dp converted to pixels.
 */
package permission.agreement

import android.util.TypedValue
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import permission.PermissionAgreeHeader
import permission.PermissionAgreeItem

class PermissionAgreementSupplier(
    private val activity: PermissionAgreementActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> run {
                val list = ArrayList<PermissionAgreeItem>()

                // An entry is skipped when its title or description resolves to null or empty,
                // including when resources is null.
                Argument.values().forEach { a ->
                    val title = activity.resources?.getString(a.titleResId)
                    val desc = activity.resources?.getString(a.descriptionResId)
                    if (!title.isNullOrEmpty() && !desc.isNullOrEmpty()) {
                        list += PermissionAgreeItem(title, desc)
                    }
                }

                // The header is prepended only when at least one row survives; otherwise the list
                // is empty, with no header.
                when (list.isNotEmpty()) {
                    true -> listOf(PermissionAgreeHeader(activity.getString(2132018411)))
                            .plus(list)
                    false -> emptyList()
                }
            }
            1 -> run {
                AgreementSpacingDecoration(activity)
            }
            else -> run {
                val dp = 30.0f
                // applyDimension scales by the display density and toInt truncates the result. For
                // example, a density of 2.0 gives 60 pixels.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.resources.displayMetrics).toInt()
            }
        }
}
