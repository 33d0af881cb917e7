/*
 * Tracks an agreement form as LiveData flags for terms, privacy, marketing and an optional item,
 * each flipped through postIfChanged with null counted as false. Two MediatorLiveData values
 * derive from them. allAgreed is true only when terms, privacy and marketing are all true, while
 * canProceed recomputes isRequiredAgreed whenever terms, privacy or optional changes. onAgreeClick
 * checks the flags by locale type. On a failed check it posts an error message and returns;
 * otherwise it clears the message and calls onAccepted.
 */
package app.terms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.lorvarix.common.LocaleSettings
import app.util4.postIfChanged
import com.lorvarix.library.core.LorvarixLocaleType

internal class AgreementViewModel(
    private val locale: LocaleSettings,
) : AgreementBase() {

    /**
     * Takes locale.country2 once, at construction.
     */
    private val localeCode: MutableLiveData<String> = MutableLiveData(locale.country2)

    override fun getLocaleCode(): MutableLiveData<String> {
        return localeCode
    }

    private val termsAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getTermsAgreed(): MutableLiveData<Boolean> {
        return termsAgreed
    }

    private val privacyAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getPrivacyAgreed(): MutableLiveData<Boolean> {
        return privacyAgreed
    }

    private val marketingAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getMarketingAgreed(): MutableLiveData<Boolean> {
        return marketingAgreed
    }

    /**
     * A MediatorLiveData only follows its sources while it has an active observer, so without one
     * allAgreed can be stale or null; toggleAll reads null as false.
     */
    private val allAgreed = MediatorLiveData<Boolean>().apply {
        fun isAllChecked(): Boolean {
            return termsAgreed.value == true &&
                privacyAgreed.value == true &&
                marketingAgreed.value == true
        }
        addSource(termsAgreed) { value = isAllChecked() }
        addSource(privacyAgreed) { value = isAllChecked() }
        addSource(marketingAgreed) { value = isAllChecked() }
    }
    override fun getAllAgreed(): MediatorLiveData<Boolean> {
        return allAgreed
    }

    private val optionalAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getOptionalAgreed(): MutableLiveData<Boolean> {
        return optionalAgreed
    }

    fun isRequiredAgreed(): Boolean {
        // the locale type at ordinal 2 only needs the terms agreement
        return when (locale.loadLocaleType().ordinal) {
            2 -> {
                termsAgreed.value == true
            }
            else -> {
                // Marketing is not part of this check, unlike allAgreed.
                termsAgreed.value == true &&
                    privacyAgreed.value == true &&
                    optionalAgreed.value == true
            }
        }
    }

    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    override fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    /**
     * Does not listen to marketingAgreed, matching isRequiredAgreed, and holds no value until a
     * source changes while it is observed.
     */
    private val canProceed = MediatorLiveData<Boolean>().apply {
        addSource(termsAgreed) { value = isRequiredAgreed() }
        addSource(privacyAgreed) { value = isRequiredAgreed() }
        addSource(optionalAgreed) { value = isRequiredAgreed() }
    }
    override fun getCanProceed(): MediatorLiveData<Boolean> {
        return canProceed
    }

    override fun toggleOptional() {
        // A null flag counts as false, so the first toggle sets it to true.
        optionalAgreed.postIfChanged(!(optionalAgreed.value ?: false))
    }

    /**
     * One snapshot of allAgreed drives all three flags. If all three are true, each is set to
     * false. If any is false or the snapshot is null, all three are set to true.
     */
    override fun toggleAll() {
        (allAgreed.value ?: false).let {
            termsAgreed.postIfChanged(!it)
            privacyAgreed.postIfChanged(!it)
            marketingAgreed.postIfChanged(!it)
        }
    }

    override fun toggleTerms() {
        termsAgreed.postIfChanged(!(termsAgreed.value ?: false))
    }


    override fun togglePrivacy() {
        privacyAgreed.postIfChanged(!(privacyAgreed.value ?: false))
    }

    override fun toggleMarketing() {
        marketingAgreed.postIfChanged(!(marketingAgreed.value ?: false))
    }

    override fun onAgreeClick(
        requireAllAgreed: String,
        requireOptionalAgreed: String,
        onAccepted: () -> Unit,
    ) {
        // US needs terms and KOREA needs terms and privacy; a failure posts requireAllAgreed and
        // returns without calling onAccepted. All other types pass this step.
        when (locale.loadLocaleType()) {
            LorvarixLocaleType.US -> {
                if (termsAgreed.value != true) {
                    return errorMessage.postIfChanged(requireAllAgreed)
                }
            }
            LorvarixLocaleType.KOREA -> {
                if (termsAgreed.value != true || privacyAgreed.value != true) {
                    return errorMessage.postIfChanged(requireAllAgreed)
                }
            }
            else -> Unit
        }
        // Only reached after the required check passes, so KOREA reports a missing optional
        // agreement with its own message.
        if (locale.loadLocaleType() == LorvarixLocaleType.KOREA) {
            if (optionalAgreed.value != true) {
                return errorMessage.postIfChanged(requireOptionalAgreed)
            }
        }
        // Resets the message before acceptance, so an earlier error does not remain in
        // errorMessage.
        errorMessage.postIfChanged("")
        onAccepted.invoke()
    }
}
