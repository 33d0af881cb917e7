/*
 * Runs a side effect when upstream fails, then rethrows so collectors still see the failure.
 */
package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

inline fun <T> Flow<T>.ifError(crossinline default: suspend () -> Unit): Flow<T> =
    catch {
        default()
        throw it
    }
