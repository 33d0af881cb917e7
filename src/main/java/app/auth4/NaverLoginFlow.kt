package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.flow.RoutedFlow
import app.hilt.FlowEmitFalse
import app.naverlogin.emitFalse
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * RoutedFlow gets the NaverIdLoginSDK object and the caller's context alongside the adapter.
 */
fun NaverLoginFlow(
    context: Context
): Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    return (RoutedFlow(
            FlowAdapter {
                emitFalse()
            },
            NaverIdLoginSDK,
            context,
            2
        ) as Flow<Boolean>).catch(FlowEmitFalse(3, 4, null))
}
