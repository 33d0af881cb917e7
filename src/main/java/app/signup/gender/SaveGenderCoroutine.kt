package app.signup.gender

import com.lorvarix.ui.signup.gender.SignUpGenderFragment

/**
 * Per-click action of the gender screen's next button (TransformFlow mode 5): saves the gender the
 * two options show, as the toolbar's skip item saves GENDER_NONE.
 */
class SaveGenderCoroutine(private val fragment: SignUpGenderFragment) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        fragment.saveGender(fragment.selectedGender)
        return Unit
    }
}
