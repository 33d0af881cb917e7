package viewer

import android.webkit.WebChromeClient

/** The novel viewer page's chrome client: the page's dialogs, console and progress as the WebView's defaults give them. */
class ViewerWebChromeClient : WebChromeClient()
