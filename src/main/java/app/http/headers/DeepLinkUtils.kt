/*
 * Classifies URIs and turns them into Intents for opening links. resolveIntent chooses by scheme:
 * the app's own scheme is routed inside the app, https links to allowed hosts go through
 * WebBrowserIntents, and any other http or https link gets a plain view intent. isSecureWebUrl and
 * isAllowedHost supply the host checks that resolveIntent relies on.
 */
package app.http.headers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.main.DeepLinkResolver
import app.main.MainIntents
import app.util.WebBrowserIntents
import java.util.Locale

object DeepLinkUtils {

    /**
     * Each entry matches exactly or as a parent domain, and is compared against a lowercased host.
     */
    val hosts: List<String> = listOf(
        "comicsapp.example",
        "comicsapp-us.example",
    )

    fun isHttpScheme(uri: Uri): Boolean {
        val scheme = uri.scheme
        return scheme == "http" || scheme == "https"
    }

    @JvmStatic
    fun resolveIntent(context: Context?, uri: Uri): Intent? {
        return when {
            uri.scheme == "lorvarix" -> {
                val destination = DeepLinkResolver.resolveDeepLink(uri)
                when {
                    // An app-scheme link with no resolved destination still becomes a view intent
                    // limited to this app's package. A null context yields null here and in the
                    // in-app branch.
                    destination == null -> context?.let {
                        Intent(Intent.ACTION_VIEW, uri).apply {
                            `package` = it.packageName
                        }
                    }
                    else -> context?.let {
                        MainIntents.newDeepLinkIntent(it, uri)
                    }
                }
            }
            isHttpScheme(uri) -> when {
                DeepLinkUtils.isSecureWebUrl(uri) -> context?.let {
                    with(WebBrowserIntents) { it.createWebBrowserIntent(uri, null) }
                }
                else -> Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            else -> null
        }
    }

    fun isSecureWebUrl(uri: Uri): Boolean =
        uri.scheme.equals("https", true) &&
                uri.userInfo == null &&
                (uri.port == -1 || uri.port == 443) &&
                isAllowedHost(uri)

    fun createViewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

    @JvmStatic
    fun parseUri(url: String): Uri? = runCatching { Uri.parse(url) }.getOrNull()

    /**
     * The host is lowercased first, so "m.comicsapp.example" matches by suffix, while
     * "xcomicsapp.example" does not because the dot is required. A missing host gives false.
     */
    fun isAllowedHost(uri: Uri): Boolean = uri.host
        ?.lowercase(Locale.ROOT)
        ?.let { host -> hosts.any { allowedHost -> host == allowedHost || host.endsWith(".$allowedHost") } }
        ?: false
}

/** Extension form of [DeepLinkUtils.isHttpScheme]. */
fun Uri.isHttpScheme(): Boolean = DeepLinkUtils.isHttpScheme(this)

/** True for the app's own hosts (and their subdomains), as [DeepLinkUtils.isAllowedHost]. */
fun Uri.isAppHost(): Boolean = DeepLinkUtils.isAllowedHost(this)
