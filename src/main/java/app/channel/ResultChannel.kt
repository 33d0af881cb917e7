package app.channel

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.channels.ProducerScope

/**
 * The channel that waits for the Google sign-in result: the settings screen sends the signed-in
 * account, or null when the sign-in was cancelled, through the callback the holder keeps.
 */
typealias ResultChannel = ProducerScope<GoogleSignInAccount?>
