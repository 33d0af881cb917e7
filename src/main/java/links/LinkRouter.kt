package links

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.artist3.startActivitySafely

/**
 * URL interceptor for web views that must not navigate (app.payment.install's urlInterceptor).
 * Kind 3 is the episode viewer's author comment (ComicEpisodeContentsScrollAdapter): a "lorvarix"
 * link is left to the client's own deep-link rule (null); any other link opens in the app that
 * handles it (the browser for web pages) and the comment stays on its page (true).
 */
class LinkRouter(val kind: Int) : (WebView?, Uri?) -> Boolean? {
    override fun invoke(view: WebView?, uri: Uri?): Boolean? {
        return when (kind) {
            3 -> {
                if (uri == null) return true
                if (uri.scheme == "lorvarix") return null
                view?.context?.startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                true
            }
            else -> throw IllegalArgumentException("LinkRouter: no branch for kind $kind")
        }
    }
}
