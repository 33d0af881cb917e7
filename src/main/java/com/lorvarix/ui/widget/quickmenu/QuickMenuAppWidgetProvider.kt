/*
 * Fills in each quick-menu home-screen widget with four buttons, each opening WidgetProxyActivity
 * on its own route. On every update, onUpdate builds a RemoteViews per widget id, attaches an
 * immutable activity PendingIntent to each button and pushes the views through AppWidgetManager.
 */
package com.lorvarix.ui.widget.quickmenu

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import com.lorvarix.comics.R
import com.lorvarix.ui.proxy.WidgetProxyActivity
import com.lorvarix.ui.proxy.WidgetProxyIntents

class QuickMenuAppWidgetProvider : AppWidgetProvider() {

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    // With an empty id array nothing is built or pushed.
    val size = appWidgetIds.size
    repeat(size) {
      val appWidgetId = appWidgetIds[it]
      val remoteViews = RemoteViews(context.packageName, R.layout.app_widget_quick_menu)
      val intent1 = WidgetProxyIntents.createIntent(context, WidgetProxyActivity.Route.Original)
      // Request codes 1 to 4 keep the four PendingIntents apart; if the intents differed only in
      // extras, a shared code would make them one PendingIntent and FLAG_UPDATE_CURRENT would
      // leave every button on the last route.
      val pendingIntent1 = PendingIntent.getActivity(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      remoteViews.setOnClickPendingIntent(R.id.menu_access_daily, pendingIntent1)
      val intent2 = WidgetProxyIntents.createIntent(context, WidgetProxyActivity.Route.Ranking)
      val pendingIntent2 = PendingIntent.getActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      remoteViews.setOnClickPendingIntent(R.id.menu_access_ranking, pendingIntent2)
      val intent3 = WidgetProxyIntents.createIntent(context, WidgetProxyActivity.Route.Recents)
      val pendingIntent3 = PendingIntent.getActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      remoteViews.setOnClickPendingIntent(R.id.menu_access_recents, pendingIntent3)
      val intent4 = WidgetProxyIntents.createIntent(context, WidgetProxyActivity.Route.Presents)
      val pendingInten4 = PendingIntent.getActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      remoteViews.setOnClickPendingIntent(R.id.menu_access_presents, pendingInten4)
      // Request codes don't vary by widget id, so every widget shares the same four
      // PendingIntents.
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
  }
}
