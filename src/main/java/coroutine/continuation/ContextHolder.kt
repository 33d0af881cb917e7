/*
 * Wraps an Android Context so it can be passed around and read as a property.
 */
package coroutine.continuation

import android.content.Context

class ContextHolder(val context: Context)
