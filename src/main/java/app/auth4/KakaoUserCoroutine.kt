/*
 * Turns a KakaoLogin, built from the fragment and the Kakao user client, into a callbackFlow whose
 * producer is its invoke; the boolean goes unused.
 */
package app.auth4

import androidx.fragment.app.Fragment
import app.auth5.KakaoLogin
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.flow.callbackFlow

internal class KakaoUserCoroutine(
    private val fragment: Fragment,
) {
    operator fun invoke(value: Boolean) =
        callbackFlow(KakaoLogin(fragment, UserApiClient.instance)::invoke)
}
