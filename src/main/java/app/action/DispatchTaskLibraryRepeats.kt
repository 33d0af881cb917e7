package app.action

import android.content.Context
import android.net.Uri
import app.serialization.EnumDescriptor
import app.serialization.EnumSerializer
import app.serialization.GeneratedDescriptor
import com.braze.communication.dust.i
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.d1_2
import com.braze.managers.g0
import com.braze.managers.h1_2
import com.braze.managers.j
import com.braze.managers.n_2
import com.braze.managers.r_2
import com.braze.managers.y0_2
import com.braze.models.h
import com.braze.models.k_2
import io.privonor.core.net.j1_2
import io.privonor.core.net.v_2
import io.privonor.sdk.internal.PrivonorActivity
import java.lang.ref.WeakReference
import kotlin.jvm.internal.H_2
import org.json.JSONArray
import org.json.JSONObject

// Kinds of DispatchTask that copy library internals (Braze managers/images/events, the privonor SDK, a kotlinx-serialization
// enum descriptor), split out verbatim: no caller in the build constructs them (kind 11 only io/privonor, left out). Left out of the build.
@Suppress("UNCHECKED_CAST")
internal fun DispatchTask.invokeLibraryKind(): Any? = when (type) {
        0 -> i.a(first as H_2, second as H_2)

        4 -> com.braze.events.b.a(first as Class<*>, second as HashSet<*>)

        10 -> {
            j1_2.a(first as Context, second as JSONObject)
            // Unlike most branches, these two return null instead of Unit.
            null
        }

        11 -> {
            v_2.a(first as Context, second as String)
            null
        }

        12 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)

        13 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)

        18 -> g0.a(first as g0, second as Int)

        19 -> h1_2.a(first as t_2, second as d1_2)

        20 -> j.a(first as j, second as List<*>)

        21 -> n_2.a(first as n_2, second as String)

        22 -> r_2.a(first as r_2, second as k_2)

        23 -> y0_2.a(first as List<*>, second as ArrayList<*>)

        24 -> h.a(first, second as JSONArray)

        26 -> PrivonorActivity.b(first as WeakReference<*>, second as Context)

        27 -> io.privonor.sdk.internal.o_2.a(first as Context, second as JSONArray)

        28 -> {
            // Builds a descriptor with one non-optional element per enum constant
            val serializer = first as EnumSerializer<*>
            val values = serializer.values
            // The descriptor is sized to the constant count, so the loop fills exactly values.size
            // elements in the order of values.
            val descriptor: GeneratedDescriptor = EnumDescriptor(second as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }

        else -> throw IllegalArgumentException("type $type")
    }
