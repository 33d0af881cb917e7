/*
 * Turns an integer kind, fixed at construction, into one zero-argument call and returns whatever
 * that call yields, so one class can stand in for many different no-argument functions. The kind
 * is read again on every invoke, and nothing is cached between calls.
 */
package app.dispatch6

import androidx.compose.runtime.mutableStateOf
import app.coroutine.NoArgFunction
import com.braze.managers.r_2
import com.braze.managers.s_2
import com.braze.managers.t_2
import com.braze.managers.u_2
import com.braze.managers.v_2
import com.braze.managers.w_2
import com.braze.managers.x_2
import com.braze.managers.y0_2
import com.braze.managers.z0
import com.braze.managers.z_2
import com.braze.models.Banner
import com.braze.models.FeatureFlag

class ActivityEntryPoint(@JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        0 -> r_2.g()
        1 -> r_2.u()
        2 -> r_2.p()
        3 -> r_2.n()
        4 -> r_2.a()
        5 -> s_2.c()
        6 -> s_2.d()
        7 -> t_2.a()
        8 -> u_2.a()
        9 -> v_2.a()
        10 -> w_2.r()
        11 -> w_2.k()
        12 -> w_2.f()
        13 -> w_2.c()
        14 -> w_2.d()
        15 -> w_2.n()
        16 -> w_2.a()
        17 -> w_2.q()
        18 -> x_2.i()
        19 -> x_2.g()
        20 -> x_2.a()
        21 -> y0_2.b()
        22 -> z_2.a()
        23 -> z0.a()
        // Unlike the other branches, this builds a new Compose mutable state on every call, so
        // callers never share one instance.
        24 -> mutableStateOf("")
        25 -> Banner.c()
        26 -> FeatureFlag.d()
        27 -> com.braze.models.a_2.a()
        // Any kind outside 0 to 28, negatives included, falls to the else branch.
        28 -> com.braze.models.a_2.b()
        else -> com.braze.models.p_2.c()
    }
}
