/*
 * Each invoke makes one zero-argument call, chosen by kind, and returns its result. Nothing is
 * cached, so every invoke calls again.
 */
package app.braze.tasks

import androidx.compose.runtime.mutableStateOf
import app.container.AppContainer
import app.coroutine.NoArgFunction

/** Returns the value selected by [kind] each time it is invoked. */
class ValueProvider(@JvmField val kind: Int) : NoArgFunction {
    /**
     * Any kind not listed here, including negative values and values above 28, falls to the else
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.triggers.actions.c_2.f()
        1 -> com.braze.triggers.actions.c_2.g()
        2 -> com.braze.triggers.actions.c_2.e()
        3 -> com.braze.triggers.actions.f.e()
        4 -> com.braze.triggers.config.b.c()
        5 -> com.braze.triggers.config.c_2.c()
        6 -> com.braze.triggers.managers.a_2.b()
        7 -> com.braze.triggers.managers.a_2.a()
        8 -> com.braze.triggers.managers.b.a()
        9 -> com.braze.triggers.managers.c_2.a()
        10 -> com.braze.triggers.managers.f.m()
        11 -> com.braze.triggers.managers.f.n()
        12 -> com.braze.triggers.managers.f.d()
        13 -> com.braze.triggers.managers.f.c()
        14 -> com.braze.triggers.managers.f.j()
        15 -> com.braze.triggers.managers.f.e()
        16 -> com.braze.triggers.managers.f.f()
        17 -> com.braze.triggers.managers.f.k()
        18 -> com.braze.triggers.managers.f.h()
        19 -> com.braze.triggers.managers.f.i()
        20 -> com.braze.triggers.managers.h.b()
        // A new state holding false is created on every invoke, so separate calls never share it.
        21 -> mutableStateOf(false)
        22 -> com.braze.triggers.utils.c_2.b()
        23 -> com.braze.triggers.utils.c_2.a()
        24 -> com.braze.triggers.utils.c_2.c()
        // Throws IllegalStateException when AppContainer.instance is null, rather than returning
        // null.
        25 -> requireNotNull(AppContainer.instance)
        26 -> com.braze.ui.BrazeDeeplinkHandler.b()
        27 -> com.braze.ui.BrazeDeeplinkHandler.a()
        28 -> com.braze.ui.BrazeWebViewActivity.I()
        else -> com.braze.ui.`BrazeWebViewActivity$createWebViewClient$1`.b()
    }
}
