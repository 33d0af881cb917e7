/*
 * Holds one TagDetailPreference as a value-compared TagDetailAction.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class PreferenceReady(val preference: TagDetailPreference) : TagDetailAction()
