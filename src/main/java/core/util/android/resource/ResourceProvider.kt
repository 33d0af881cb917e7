package core.util.android.resource

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives models the app's strings without handing them a Context.
 */
interface ResourceProvider {

    fun getString(@StringRes id: Int): String

    /**
     * The plural text for quantity, with the quantity formatted into it.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String
}
