/*
 * Holds one TagDetailPreference as a value-compared TagDetailAction.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class PreferenceShow(val preference: TagDetailPreference) : TagDetailAction()
