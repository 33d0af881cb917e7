package episode.state

/**
 * Asks the activity to open sign-in; FreeCoinEffectHandler starts it through the activity's
 * result launcher, so the activity hears back. It carries no data. The view model sends it for a
 * tap on the third (guide) image.
 */
object NavigateToSignIn : ActivityEntryPoint
