package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of the screen's lifecycle: its work ends when the screen is destroyed. */
fun LifecycleOwner.activityScope(): CoroutineScope = lifecycleScope
