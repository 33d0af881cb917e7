/*
 * Turns URIs into ACTION_VIEW intents and launches them from a context, activity or fragment,
 * printing and swallowing any launch exception. The URI overloads all go through buildIntent, then
 * add the extras, options and an optional enter transition. The Intent overloads skip that step
 * and launch the given intent as it is. Every launcher takes a nullable host, and a null host
 * makes the call a no-op.
 */
package com.lorvarix.core.util

import androidx.core.app.ActivityOptionsCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.common.navigation.deeplink.DeepLinkBuilder
import com.lorvarix.comics.plus.R

/**
 * Builds view intents for URIs and starts them, keeping recognised deep links inside this app.
 */
@Keep
object LorvarixIntent {

    const val BASE_URL = "BASE_URL"
    const val EXTRA_REFRESH_ON_RETURN = "com.lorvarix.intent.extra.REFRESH_ON_RETURN"
    const val EXTRA_TITLE = "com.lorvarix.intent.extra.TITLE"
    /**
     * Each request code is distinct, so an activity result can be matched to the request that
     * started it.
     */
    const val REQUEST_CODE_ACCOUNT = 8193
    const val REQUEST_CODE_ACCOUNT_SIGN_IN_FOR_TEENAGER = 8194
    const val REQUEST_CODE_ADULT_VERIFICATION = 12289
    const val REQUEST_CODE_ADULT_VERIFICATION_FOR_TEENAGER = 12290
    const val REQUEST_CODE_APPLICATION_DETAILS_SETTINGS = 16385
    const val REQUEST_CODE_COIN_REFILL = 20481

    /**
     * A null activity does nothing, and a failed launch is only printed, so callers get no signal
     * that nothing started.
     */
    @JvmStatic
    fun startActivityForResult(activity: Activity?, originalIntent: Intent, requestCode: Int) {
        try {
            activity?.startActivityForResult(originalIntent, requestCode)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * When DeepLinkBuilder recognises the URI, the intent is pinned to this package and carries
     * the deep link's URI instead of the original. Otherwise the raw URI goes out unpinned, and
     * any app that handles it may open it.
     */
    fun buildIntent(context: Context, targetUri: Uri): Intent {
        val sourceIntent = Intent(Intent.ACTION_VIEW)
        val deepLink = DeepLinkBuilder.build(targetUri)
        if (deepLink == null) {
            sourceIntent.data = targetUri
        } else {
            // Recognised deep links are resolved by this app's own package.
            sourceIntent.`package` = context.packageName
            sourceIntent.data = deepLink.uri
        }
        return sourceIntent
    }

    /**
     * Launches a ready-made intent without deep-link resolution.
     */
    fun startActivity(
        context: Context?,
        originalIntent: Intent,
        transition: Int? = null
    ) {
        try {
            // The transition only applies when the context is an Activity, and the old screen uses
            // lzc_none as its exit animation.
            context?.startActivity(originalIntent)
            (context as? Activity)?.run { transition?.let { overridePendingTransition(it, R.anim.lzc_none) } }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * JvmOverloads generates Java overloads for the trailing defaults. A null options value passes
     * a null bundle to startActivity.
     */
    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, targetUri: Uri, extraBundle: Bundle? = null, options: ActivityOptionsCompat? = null, animResId: Int? = null) {
        try {
            context?.let {
                val sourceIntent = buildIntent(it, targetUri)
                // Extras are added after resolution, so they never change the target URI.
                extraBundle?.let { bundle -> sourceIntent.putExtras(bundle) }
                it.startActivity(sourceIntent, options?.toBundle())
                (it as? Activity)?.run { animResId?.let { overridePendingTransition(it, R.anim.lzc_none) } }
            }

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Unlike the context overload, the host is always an Activity here, so the animation is
     * applied whenever animResId is set.
     */
    fun startActivityForResult(activity: Activity?, targetUri: Uri, requestCode: Int, extraBundle: Bundle? = null, options: ActivityOptionsCompat? = null, animResId: Int? = null) {
        try {
            activity?.let {
                val sourceIntent = buildIntent(it, targetUri)
                extraBundle?.let { bundle -> sourceIntent.putExtras(bundle) }
                it.startActivityForResult(sourceIntent, requestCode, options?.toBundle())
                activity.run { animResId?.let { overridePendingTransition(it, R.anim.lzc_none) } }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    fun startActivityForResult(fragment: Fragment?, originalIntent: Intent, requestCode: Int) {
        try {
            fragment?.startActivityForResult(originalIntent, requestCode)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    fun startActivityForResult(fragment: Fragment?, targetUri: Uri, requestCode: Int, extras: Bundle? = null) {
        try {
            // A fragment with no context launches nothing. This overload takes no options or
            // animation, and the result goes to the fragment itself.
            fragment?.context?.let {
                val sourceIntent = buildIntent(it, targetUri)
                extras?.let { bundle -> sourceIntent.putExtras(bundle) }
                fragment.startActivityForResult(sourceIntent, requestCode)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
