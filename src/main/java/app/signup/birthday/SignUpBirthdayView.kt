package app.signup.birthday

/**
 * The birthday step's screen as its view model reaches it (SignUpBirthdayViewModel.attach): the
 * view model hands it the validation and request errors to show.
 */
interface SignUpBirthdayView {
    fun showError(throwable: Throwable)
}
