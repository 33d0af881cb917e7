/*
 * Builds a callbackFlow whose producer creates a NaverLoginContinuation from the producer scope,
 * the Naver SDK object and the fragment; the argument goes unused.
 */
package app.auth4

import androidx.fragment.app.Fragment
import app.naverlogin.NaverLoginContinuation
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.callbackFlow

internal class NaverUserCoroutine(
    private val fragment: Fragment,
) {
    operator fun invoke(value: Boolean) =
        callbackFlow { NaverLoginContinuation(this, NaverIdLoginSDK, fragment) }
}
