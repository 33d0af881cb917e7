/*
 * Maps each CoroutineState to a new LiveData that holds the state if it is an Error and holds null
 * for any other state.
 */
package com.lorvarix.library.core.extensions.lifecycle

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvarix.library.core.coroutines.CoroutineState

class SwitchErrorFunction : Function<CoroutineState, LiveData<CoroutineState.Error?>> {
  override fun apply(input: CoroutineState): LiveData<CoroutineState.Error?> {
    // Each call makes a fresh LiveData that already holds the value.
    return MutableLiveData<CoroutineState.Error?>(input as? CoroutineState.Error)
  }
}
