/*
 * Turns each observed value into a settings screen update, with the integer given at construction
 * choosing the branch. A locale code becomes the country label. A user and locale pair refreshes
 * every home-screen widget and requests a restart. A byte count becomes a readable size, and any
 * other type number shows a bookmark time label. SettingsFragment creates one instance per
 * LiveData and supplies the binding, view model and widget manager read here, and each branch that
 * touches the binding returns early once it is null.
 */
package app.settings2

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.text.format.Formatter
import android.widget.RemoteViews
import app.analytics2.AnalyticsTracker
import app.ui.base.BaseActivity
import android.appwidget.AppWidgetManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.widget.AppWidgetBase
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.user.User
import com.lorvarix.comics.R

/**
 * Observer callbacks of [SettingsFragment]; [type] selects which value is handled.
 */
class SettingsCallback(
    val fragment: SettingsFragment,
    val type: Int
) : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        // The fragment passes 2 for duration, 0 for the user locale, 1 for episode state and 3 for
        // bookmark settings, so 3 is handled by the else branch.
        when (type) {
            0 -> {
                val languageCode = it as String?
                val binding = fragment.binding ?: return
                binding.countView?.let { countView ->
                    val text0 = if (languageCode == LorvarixLocaleType.KOREA.languageWithCountry) {
                        fragment.getString(R.string.settings_country_kr)
                    } else {
                        fragment.getString(R.string.settings_country_jp)
                    }
                    val text1 = fragment.getString(R.string.settings_country_message)
                    // The country name and the explanatory message are joined with a newline so
                    // they show on two lines.
                    countView.text = "$text0\n$text1"
                }
            }

            1 -> {
                val (user, locale) = it as Pair<User?, String>
                // The analytics locale is set only when a user is present, but the widgets are
                // refreshed and the restart is requested in either case.
                if (user != null) {
                    AnalyticsTracker.setLocale(fragment.context, locale)
                }
                val applicationContext = fragment.context?.applicationContext
                if (applicationContext != null) {
                    // Ids of all placed widgets of the AppWidgetBase provider; when none exist the
                    // loop body never runs.
                    val appWidgetIds =
                        fragment.appWidgetManager.getAppWidgetIds(
                            ComponentName(
                                applicationContext,
                                AppWidgetBase::class.java
                            )
                        )
                    appWidgetIds.forEach { widgetId ->
                        fragment.viewModel.selectDuration(widgetId)
                        val remoteView = AppWidgetBase.DEFAULT_VALUE
                        val appWidgetManager = fragment.appWidgetManager
                        val views = RemoteViews(applicationContext.packageName, R.layout.app_widget)
                        // Adding the widget id to the layout id gives each widget its own request
                        // code, for example widget 5 gets the layout id plus 5, so the
                        // PendingIntents of different widgets stay distinct.
                        val pendingIntentId = R.layout.app_widget + widgetId
                        val flags = BaseActivity.FLAG_NONE
                        val intent = Intent(applicationContext, BaseActivity::class.java)
                        // NEW_TASK is required to start an activity from a non-activity context,
                        // and CLEAR_TASK makes the launch begin in a fresh task.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                        views.setOnClickPendingIntent(
                            2131362332,
                            PendingIntent.getActivity(
                                applicationContext,
                                pendingIntentId,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                        // Pushes the rebuilt RemoteViews, which replaces the widget's whole
                        // layout.
                        appWidgetManager.updateAppWidget(widgetId, views)
                    }
                }
                // The context must be a FragmentContextWrapper, because the cast below throws for
                // any other type.
                fragment.context?.let {
                    fragment.viewModel.requestUserAction(
                        it,
                        RestartHandler(it as FragmentContextWrapper, 0)
                    )
                }
            }

            2 -> {
                // The context and binding checks come before the !! below, so a null byte count
                // only throws while the view still exists.
                val byteSize = it as Long?
                val context = fragment.context ?: return
                val binding = fragment.binding ?: return
                // formatFileSize turns the raw byte count into a localized size string with units
                // such as kB or MB.
                binding.priceView?.text =
                    Formatter.formatFileSize(context, byteSize!!)
            }

            else -> {
                // The settings enum ordinal is used as an index into the string array, so the
                // array must follow the Time declaration order.
                val settings = it as ComicEpisodeBookmarkSettings?
                val binding = fragment.binding ?: return
                val options = fragment.resources.getStringArray(R.array.settings_bookmark_options)
                // A null settings value or an ordinal past the end of the array throws inside
                // runCatching, and the FiveMinutes label is shown instead.
                binding.titleView.text = runCatching {
                    options[settings!!.time.ordinal]
                }.getOrElse { options[ComicEpisodeBookmarkSettings.Time.FiveMinutes.ordinal] }
            }
        }
    }
}
