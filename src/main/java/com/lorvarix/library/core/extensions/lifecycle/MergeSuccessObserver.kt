/*
 * Recomputes a Boolean in the mediator on each observed CoroutineState change: true while any
 * LiveData in list currently holds CoroutineState.Success, otherwise false.
 */
package com.lorvarix.library.core.extensions.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.lorvarix.library.core.coroutines.CoroutineState

@Suppress("UNUSED")
class MergeSuccessObserver<T>(
  val list: List<LiveData<*>>,
  val mediator: MediatorLiveData<Boolean>,
  val thisMergeSuccess: LiveData<Boolean>,
  vararg val states: LiveData<CoroutineState>
) : Observer<CoroutineState> {

  override fun onChanged(state: CoroutineState) {
    // For example, list values [Start, Success] give true, while [Start, null] or an empty list
    // give false.
    val success = list.any { liveState ->
      when (liveState.value) {
        is CoroutineState.Success -> true
        else -> false
      }
    }
    mediator.value = success
  }
}
