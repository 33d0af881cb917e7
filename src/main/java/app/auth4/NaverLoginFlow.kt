package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.flow.RoutedFlow
import app.hilt.FlowEmitFalse
import app.naverlogin.ResetFlagEmitter
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow

/**
 * RoutedFlow gets the NaverIdLoginSDK object and the caller's context alongside the adapter.
 */
fun NaverLoginFlow(
    context: Context
): Flow<Boolean> {
    return Xg.x_2(
        RoutedFlow(
            FlowAdapter(
                ResetFlagEmitter(2, null)
            ),
            NaverIdLoginSDK,
            context,
            2
        ),
        FlowEmitFalse(3, 4, null)
    )
}
