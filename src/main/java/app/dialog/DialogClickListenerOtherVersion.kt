package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.debug.settings.DebugSettingsFragment
import app.debug.settings.SettingsBindingCallback
import app.episodes.EpisodePurchaseFragment

// Kinds 0, 2, 5 and 7 of DialogClickListener, app code of another version split out verbatim: no caller constructs them
// (DebugSettingsFragment's view model has changeServer(which) only; EpisodePurchaseFragment has no downloadNotifier).
// Left out of the build.
internal fun DialogClickListener.onClickOtherVersionKind(dialog: DialogInterface, which: Int, any: Any?) {
        when (getAnyInt) {
            0 -> {
                (any as (() -> Unit)?)?.invoke()
            }

            2 -> {
                val dl = any as () -> Unit
                dl()
            }

            5 -> {
                val dl = any as DebugSettingsFragment
                val target = dl.resources.getStringArray(2130903057)[which]
                dl.server.name.takeIf { orig ->
                    orig != target
                }?.run {
                    dl.debugViewModel.changeServer(target, SettingsBindingCallback(dl, 4))
                }
                dialog.dismiss()
            }

            7 -> {
                val dl = any as EpisodePurchaseFragment
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.viewModelFactory.webUrl(dl.downloadNotifier.loadLocaleType()))).buildUpon()
                            .appendPath(dl.downloadNotifier.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

        }
}
