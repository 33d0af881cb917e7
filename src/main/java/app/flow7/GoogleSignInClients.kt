/*
 * Builds a Google sign-in client that asks for the user's email and an ID token. The client id
 * sent with the token request is read from a string resource of the given context.
 */
package app.flow7

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

object GoogleSignInClients {
    fun getClient(context: Context): GoogleSignInClient {
        // The context must be able to resolve this string resource, or getString throws.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(2132017708)).requestEmail().build()
        return GoogleSignIn.getClient(context, gso)
    }
}
