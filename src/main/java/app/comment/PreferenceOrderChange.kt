/*
 * Wraps a TagDetailPreference in a TagDetailAction of kind PreferenceOrderChange.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class PreferenceOrderChange(

    val preference:TagDetailPreference

) : TagDetailAction()
