package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.hilt.FlowEmitFalse
import app.naverlogin.emitFalse
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The Naver sign-out step gets the NaverIdLoginSDK object alongside the adapter.
 */
fun NaverLoginFlow(
    context: Context
): Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    return (FlowAdapter {
                emitFalse()
            }.logOutNaver(NaverIdLoginSDK)).catch(FlowEmitFalse(3, 4, null))
}
