/*
 * Wraps a TagDetailPreference in a TagDetailAction of kind PreferenceFilterChange.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class PreferenceFilterChange(
    val preference: TagDetailPreference
) : TagDetailAction()
