package app.navigation

import android.net.Uri
import app.home7.HomeTab

/**
 * The home deep link (lorvarix://home, HomeTab.HOME's key) with its query erased; null for any other uri, so the
 * deep-link checks fall through to the other tabs (MainUriProxyActivity, DeepLinkResolver).
 */
fun Uri.eraseUriQuery(): Uri? =
    if (authority == HomeTab.HOME.value) buildUpon().clearQuery().build() else null
