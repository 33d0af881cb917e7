package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleEventObserver
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lets a binding observe a Flow as it observes LiveData: the flow is collected while the
 * binding's lifecycle owner is started, and each value marks the field as changed.
 */
object ViewDataBindingKtx {
    private val CREATE_STATE_FLOW_LISTENER = CreateWeakListener { viewDataBinding, localFieldId, referenceQueue ->
        StateFlowListener(viewDataBinding, localFieldId, referenceQueue).listener
    }

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        viewDataBinding.mInStateFlowRegisterObserver = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER)
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false
        }
    }

    internal class StateFlowListener(
        binder: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ) : ObservableReference<Flow<Any?>> {

        private var _lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        private var observerJob: Job? = null
        private val listener = WeakListener(binder, localFieldId, this, referenceQueue)

        override fun getListener(): WeakListener<Flow<Any?>> = listener

        override fun addListener(target: Flow<Any?>?) {
            val owner = _lifecycleOwnerRef?.get() ?: return
            if (target != null) {
                startCollection(owner, target)
            }
        }

        override fun removeListener(target: Flow<Any?>?) {
            observerJob?.cancel()
            observerJob = null
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            if (_lifecycleOwnerRef?.get() === lifecycleOwner) {
                return
            }
            observerJob?.cancel()
            if (lifecycleOwner == null) {
                _lifecycleOwnerRef = null
                return
            }
            _lifecycleOwnerRef = WeakReference(lifecycleOwner)
            val flow = listener.target
            if (flow != null) {
                startCollection(lifecycleOwner, flow)
            }
        }

        private fun startCollection(owner: LifecycleOwner, flow: Flow<Any?>) {
            observerJob?.cancel()
            // Collects only while the owner is started, as repeatOnLifecycle(STARTED) would.
            var collecting: Job? = null
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    collecting?.cancel()
                    collecting = owner.lifecycleScope.launch {
                        flow.collect {
                            listener.binder?.handleFieldChange(listener.mLocalFieldId, listener.target, 0)
                        }
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    collecting?.cancel()
                    collecting = null
                }
            }
            val job = Job()
            job.invokeOnCompletion {
                collecting?.cancel()
                owner.lifecycle.removeObserver(lifecycleObserver)
            }
            owner.lifecycle.addObserver(lifecycleObserver)
            observerJob = job
        }
    }
}
