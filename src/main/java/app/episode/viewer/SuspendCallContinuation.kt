/*
 * Hands whatever r.l() returns directly to callback.
 */
package app.episode.viewer

import Ug.G_2

suspend fun SuspendCallContinuation(callback: (Any?) -> Unit, r: G_2<Any?>) {
    callback(r.l())

}
