/*
 * Runs one of several main-screen steps chosen by the integer type fixed at construction, so each
 * instance works as a ready-made no-argument callback. Most branches navigate, start another
 * screen or call the user view model, and then return Unit. Types 7 and 8 instead return a new
 * MainActivityRef or DrawerFragmentListener around the activity. Instances chain into further
 * steps: type 1 wires type 4 into the toolbar's home click and MainActivityCallback type 7 into
 * the download dialog, and type 5 hands callback type 12 to the view model.
 */
package app.main

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.coin.ui.CoinExpirationIntents
import app.util.AppHelpers
import app.lorvarix.common.NotificationChannels
import app.menu.ToolbarMenuProvider
import session.DisconnectReason
import app.signin.SignInIntents
import app.splash.ReminderSource
import app.ui.DownloadDialogFragment
import app.artist3.putBooleanArg
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.comics.view.settings.SettingsActivity
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.webview.CustomerSupportActivity

class MainActivityAction(private val activity: MainActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Progress is switched on before the downloads screen opens, so it is already
                // showing while that screen starts with the network-disconnect reason.
                activity.showProgress(true)
                activity.openDownloads(DisconnectReason.NETWORK_DISCONNECT)
            }

            1 -> {
                try {
                    // The home click runs a fresh type 4 action, which restarts the app. The
                    // provider is tied to the activity's lifecycle and is only active from CREATED
                    // onward.
                    val toolbarMenuProvider = ToolbarMenuProvider(onHomeClickCallback = MainActivityAction(activity, 4)::invoke)
                    activity.addMenuProvider(
                        toolbarMenuProvider,
                        activity,
                        Lifecycle.State.CREATED
                    )
                    val dialogCallback = MainActivityCallback(activity, 7)
                    val dialog = DownloadDialogFragment()
                    dialog.setStyle(2, 2132083364)
                    // Whatever the dialog reports back goes to MainActivityCallback type 7, which
                    // restarts the app.
                    dialog.callback = dialogCallback
                    dialog.show(
                        activity.supportFragmentManager,
                        DownloadDialogFragment::class.simpleName
                    )
                } catch (e: Throwable) {
                    // Ignored: the download dialog is optional.
                }
            }

            2 -> {
                val builder =
                    NotificationCompat.Builder(
                        activity,
                        NotificationChannels.Common.channelId()
                    ).setCategory("promo").setSmallIcon(2131231710).setContentTitle(
                        activity.getString(2132017594)
                    ).setContentText(activity.getString(2132019169))
                        .setColor(ContextCompat.getColor(activity, 2131100021)).setPriority(
                            NotificationCompat.PRIORITY_HIGH
                        ).setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setAutoCancel(true).setLocalOnly(true)
                // Tapping the notification opens splash with the FromReminder flag set to true.
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putBooleanArg(ReminderSource.FromReminder, true)
                val contentIntent =
                    PendingIntent.getActivity(
                        activity,
                        0,
                        intent,
                        when {
                            // From Android 12 (S), a PendingIntent must declare its mutability, so
                            // FLAG_IMMUTABLE is added there. FLAG_ONE_SHOT lets the intent fire
                            // only once on every version.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                            else -> PendingIntent.FLAG_ONE_SHOT
                        }
                    )
                val notification: Notification =
                    builder.setContentIntent(
                        contentIntent
                    ).build()
                // From Android 13 (TIRAMISU), posting needs the POST_NOTIFICATIONS runtime
                // permission. Without it the notification is skipped, while the view model load
                // and the splash navigation below still run. The fixed id means a repeated post
                // replaces the earlier notification instead of adding another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        NotificationManagerCompat.from(activity).notify(140801, notification)
                    }
                } else {
                    NotificationManagerCompat.from(activity).notify(140801, notification)
                }
                activity.userViewModel.load()
                activity.navigateToSplash()
            }

            3 -> {
                activity.navigateToSplash()
            }

            4 -> {
                AppHelpers.restartApp(activity)
            }

            5 -> {
                // Hands callback type 12 to the view model, which ends up showing a banner dialog
                // or dismissing the banner, depending on the value it passes.
                activity.userViewModel.applyProgress(MainActivityCallback(activity, 12))
            }

            6 -> {
                activity.dismissBanner()
            }

            7 -> {
                // One of only two branches whose result is something other than Unit.
                return MainActivityRef(activity)
            }

            8 -> {
                return DrawerFragmentListener(activity)
            }

            9 -> {
                activity.startActivity(Intent(activity, CustomerSupportActivity::class.java))
            }

            10 -> {
                activity.startActivity(SignInIntents.createIntent(activity, null))
            }

            11 -> {
                activity.startActivity(Intent(activity, SaleActivity::class.java))
            }

            12 -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }

            13 -> {
                // Types 13, 14 and 15, and every unlisted type, all open the coin expiration
                // screen.
                activity.startActivity(CoinExpirationIntents.createIntent(activity))
            }

            14 -> {
                activity.startActivity(CoinExpirationIntents.createIntent(activity))
            }

            15 -> {
                activity.startActivity(CoinExpirationIntents.createIntent(activity))
            }

            else -> {
                activity.startActivity(CoinExpirationIntents.createIntent(activity))
            }
        }
        return Unit
    }
}
