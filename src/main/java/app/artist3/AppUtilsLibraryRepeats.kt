package app.artist3

import android.text.TextUtils
import android.util.Pair
import com.digitalturbine.ignite.authenticator.events.a_2
import java.io.PrintWriter
import java.io.StringWriter

// A copy of an ad SDK's (DigitalTurbine) error-argument builder, moved out of AppUtilsKt.kt unchanged; nothing calls it. Left out of the build.
/**
 * Flattens key/value pairs into one alternating array. Three pairs give six elements: key, value,
 * key, value and so on. The description may be null. stack_trace is added only when non-empty, and
 * error_code only when errorCode is non-null.
 */
fun buildErrorArgs(exception: Exception, errorCode: a_2?): Array<Any?> {
    val args = mutableListOf<Pair<Any?, Any?>>()
    args.add(Pair("exception_name", exception::class.java.simpleName))
    args.add(Pair("description", exception.message))
    val sw = StringWriter()
    exception.printStackTrace(PrintWriter(sw))
    val str = sw.buffer.toString()
    if (!TextUtils.isEmpty(str)) {
        args.add(Pair("stack_trace", str))
    }
    errorCode?.let { args.add(Pair("error_code", it.e())) }
    val resultArray = arrayOfNulls<Any>(2 * args.size)
    var index = 0
    args.forEach { pair ->
        resultArray[index] = pair.first
        resultArray[index + 1] = pair.second
        index += 2
    }
    return resultArray
}
