/*
 * Invoking it casts the update block to a suspend function and passes the success value.
 */
package app.flow5

import app.signin.SnsStateUpdater

class StateEffectJob(private val block: SnsStateUpdater,
                     private val state: SuccessState) {
    suspend operator fun invoke() {
        (block as suspend (Any?) -> Any?)(state.value)
    }
}
