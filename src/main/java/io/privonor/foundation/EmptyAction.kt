package io.privonor.foundation

import app.coroutine.NoArgFunction

    /**
     * No-op for places that require a NoArgFunction but have nothing to do.
     */
    object EmptyAction : NoArgFunction {
    override fun invoke() {
    }
}
