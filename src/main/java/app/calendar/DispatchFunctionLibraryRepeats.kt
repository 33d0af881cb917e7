package app.calendar

import android.content.Context
import androidx.room.BaseRoomConnectionManager
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.InAppMessageBase
import io.privonor.core.net.k1_2
import io.privonor.core.net.qg_2
import io.privonor.core.net.z6_2
import io.privonor.sdk.internal.PrivonorActivity
import org.json.JSONObject

/**
 * Branches that were kept in DispatchFunction but repeat SDK and library internals (Braze, Room, the
 * Privonor SDK's obfuscated classes). No caller of DispatchFunction passes these ids; the libraries
 * hold the originals. Kept out of the build.
 */
internal object DispatchFunctionLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun libraryKind(receiver: Any?, kind: Int, value: Any?, extra: Any?) {
        when (kind) {
            8 -> com.braze.communication.e.a(receiver as com.braze.requests.util.d_2, value as HashMap<String, String>, extra as JSONObject)

            9 -> BaseRoomConnectionManager.DriverWrapper.a(receiver as BaseRoomConnectionManager, value as BaseRoomConnectionManager.DriverWrapper, extra as String)

            10 -> CachedConfigurationProvider.c(receiver as com.braze.configuration.d_2, extra as String, value)

            12 -> com.braze.events.d_2.a(receiver as com.braze.events.d_2, value as Class<*>, extra)

            13 -> {
                k1_2.a(receiver as z6_2, value as qg_2, extra as Context)
                null
            }

            19 -> (receiver as PrivonorActivity).a(value as Array<String>, extra as IntArray)

            24 -> com.braze.requests.e.a(receiver as com.braze.requests.e, value as InAppMessageBase, extra as String)

            25 -> com.braze.requests.e.a(receiver as com.braze.requests.e, value as com.braze.models.response.c_2, extra as String)
        }
    }
}
