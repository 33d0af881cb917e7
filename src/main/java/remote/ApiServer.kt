package remote

import app.lorvarix.common.ServerProvider

/** The web hosts of [server] as the web viewers ask for them. */
class ApiServer(private val server: ServerProvider) {
    /** The web site of [region] (its own setting, else the web host), without the language path. */
    fun baseUrl(region: Any?): String = server.webUrl(region)
}
