package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.artist3.putBooleanArg
import com.lorvarix.ui.main.MainActivity

object MainIntents {
    @JvmStatic
    fun newMainIntent(context: Context, fromSplash: Boolean): Intent {
        return Intent(context, MainActivity::class.java).apply {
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
        if (context !is MainActivity) flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        setPackage(context.packageName)
    }
}
