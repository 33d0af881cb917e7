package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.artist3.putBooleanArg

object MainIntents {
    // The main screen by class name: the same explicit intent, so callers that only open the
    // screen do not wait on the whole main screen to build.
    private const val MAIN_ACTIVITY = "com.lorvarix.ui.main.MainActivity"

    @JvmStatic
    fun newMainIntent(context: Context, fromSplash: Boolean): Intent {
        return Intent().setClassName(context, MAIN_ACTIVITY).apply {
            putBooleanArg(
                MainEntrySource.FromSplash,
                fromSplash
            )
        }
    }

    @JvmStatic
    fun newDeepLinkIntent(context: Context, uri: Uri?): Intent = newMainIntent(context, false).run {
        // A null uri leaves the intent's data unset.
        if (uri != null) data = uri
        // Outside MainActivity the intent starts a fresh task and clears the old one. From
        // MainActivity no flags are set.
        if (context.javaClass.name != MAIN_ACTIVITY) flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        setPackage(context.packageName)
    }
}
