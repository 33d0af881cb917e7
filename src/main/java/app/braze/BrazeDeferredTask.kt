/*
 * Wraps one of several fixed static calls in a zero-argument function object so the call can run
 * later. The constructor stores an integer tag and two untyped arguments. invoke picks the target
 * by tag, casts both arguments to the types that target expects, and returns its result. Nothing
 * runs until invoke, and each invoke calls the target again.
 */
package app.braze

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.braze.storage.p_2
import com.braze.storage.r2_2
import com.braze.storage.t3_2
import com.braze.storage.v1_2
import com.braze.storage.v2
import com.braze.storage.v3_2
import com.braze.storage.w2
import com.braze.storage.x1
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

/**
 * firstArg and secondArg are held as Any?, so their types are checked only when invoke runs, not
 * when the task is built.
 */
class BrazeDeferredTask(
    private val taskType: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Tags 0 to 14 each map to one call, and any other tag, negative included, falls to the
        // delegate call, which passes firstArg uncast. A mismatched or null argument fails its
        // cast and throws from invoke, e.g. tag 7 given an Int as first argument.
        return when (taskType) {
            0 -> p_2.a(
                firstArg as LinkedHashSet<*>,
                secondArg as Set<*>
            )

            1 -> p_2.a(
                firstArg as Ref.ObjectRef<*>,
                secondArg as p_2
            )

            2 -> r2_2.a(
                firstArg as Context,
                secondArg as r2_2
            )

            3 -> t3_2.a(
                firstArg as Context,
                secondArg as t3_2
            )

            4 -> v1_2.a(
                firstArg as Context,
                secondArg as v1_2
            )

            5 -> v2.a(
                firstArg as Context,
                secondArg as v2
            )

            6 -> v3_2.a(
                firstArg as Context,
                secondArg as v3_2
            )

            7 -> w2.a(
                firstArg as String,
                secondArg as Set<*>
            )

            8 -> x1.a(
                firstArg as x1,
                secondArg as com.braze.models.k_2
            )

            9 -> x1.a(
                firstArg as x1,
                secondArg as Set<*>
            )

            10 -> BrazeImageUtils.b(
                firstArg as Uri,
                secondArg as BitmapFactory.Options
            )

            11 -> BrazeImageUtils.t(
                firstArg as URL,
                secondArg as BitmapFactory.Options
            )

            12 -> BrazeImageUtils.j(
                firstArg as String,
                secondArg as Exception
            )

            13 -> IntentUtils.b(
                firstArg as ComponentName,
                secondArg as Intent
            )

            14 -> WebContentUtils.j(
                firstArg as File,
                secondArg as String
            )

            else -> com.braze.support.delegates.a_2.a(
                firstArg,
                secondArg as KProperty<*>
            )
        }
    }
}
