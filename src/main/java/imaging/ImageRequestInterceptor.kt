package imaging

import app.common.AccountStore
import app.http.headers.HeaderUtils
import app.lorvarix.common.LocaleSettings
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor of the image client (LorvarixGlideModule): every image request carries the
 * headers the API's other hosts get (user token, locale, content grade, adult permission), read
 * from [account] and [localeSettings] on each request, as AuthInterceptor does for hosts that are
 * neither the API nor the x-api host.
 */
class ImageRequestInterceptor(
    private val localeSettings: LocaleSettings,
    private val account: AccountStore,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = HeaderUtils.applyHeaders(
            chain.request(),
            account.getAuthToken().userTokenOrNull?.token,
            null,
            localeSettings,
            account.getContentGrade(),
            account.isAdultContentAllowed,
        ).build()
        return chain.proceed(request)
    }
}
