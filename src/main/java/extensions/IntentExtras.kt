package extensions

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lorvarix.library.core.extensions.content.IntentKey

/** Intent extras under an [IntentKey]'s value. */
fun Intent.putLong(key: IntentKey, value: Long): Intent = putExtra(key.value, value)
fun Intent.putString(key: IntentKey, value: String?): Intent = putExtra(key.value, value)
fun Intent.putBoolean(key: IntentKey, value: Boolean): Intent = putExtra(key.value, value)
fun Intent.getLong(key: IntentKey, defaultValue: Long): Long = getLongExtra(key.value, defaultValue)
fun Intent.getString(key: IntentKey): String? = getStringExtra(key.value)
fun Intent.getBoolean(key: IntentKey, defaultValue: Boolean): Boolean = getBooleanExtra(key.value, defaultValue)

/** The image requests of this screen (Glide's, bound to its life). */
fun Activity.imageRequests(): RequestManager = Glide.with(this)
