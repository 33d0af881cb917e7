package com.lorvarix.ui.proxy

import android.content.Context
import android.content.Intent
import app.artist3.putParcelableArg
import app.ui.proxy.ProxyKeys

/** Builds the intents that widget buttons send to [WidgetProxyActivity]. */
object WidgetProxyIntents {

    /** The route goes under [ProxyKeys.Route], where WidgetProxyActivity reads it back. */
    fun createIntent(context: Context, route: WidgetProxyActivity.Route): Intent =
        Intent(context, WidgetProxyActivity::class.java).apply {
            putParcelableArg(ProxyKeys.Route, route)
        }
}
