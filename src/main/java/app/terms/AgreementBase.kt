package app.terms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Contract of the terms-of-service agreement screen; AgreementViewModel implements it. The
 * fragment and its binding (LargeEpisodeBinding) hold the view model under this type.
 */
abstract class AgreementBase : ViewModel() {
    abstract fun getLocaleCode(): MutableLiveData<String>

    abstract fun getTermsAgreed(): MutableLiveData<Boolean>

    abstract fun getPrivacyAgreed(): MutableLiveData<Boolean>

    abstract fun getMarketingAgreed(): MutableLiveData<Boolean>

    abstract fun getAllAgreed(): MediatorLiveData<Boolean>

    abstract fun getOptionalAgreed(): MutableLiveData<Boolean>

    abstract fun getErrorMessage(): MutableLiveData<String>

    abstract fun getCanProceed(): MediatorLiveData<Boolean>

    abstract fun toggleOptional()

    abstract fun toggleAll()

    abstract fun toggleTerms()

    abstract fun togglePrivacy()

    abstract fun toggleMarketing()

    /**
     * Posts [requireAllAgreed] or [requireOptionalAgreed] to the error message when a needed box
     * is unchecked; otherwise clears the message and runs [onAccepted].
     */
    abstract fun onAgreeClick(requireAllAgreed: String, requireOptionalAgreed: String, onAccepted: () -> Unit)
}
