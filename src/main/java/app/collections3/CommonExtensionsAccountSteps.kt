@file:JvmName("CommonExtensionsKt")
@file:JvmMultifileClass

package app.collections3

import app.account3.AddAccountOnSubscribe
import app.account3.UpdateAuthTokenOnSubscribe
import app.flow.FlowAdapter
import app.lorvarix.common.ServerProvider

import android.accounts.AccountManager

// Moved out of CommonExtensionsAccountKt.kt unchanged (same Java facade CommonExtensionsKt): these two need only
// built classes, so they build apart from the rest of that file.
fun AccountManager.addAccount(email: String, password: String, lorvarixServer: ServerProvider) =
    FlowAdapter { AddAccountOnSubscribe(this@addAccount, lorvarixServer, email, password).subscribe(this) }

fun AccountManager.updateAuthToken(token: String, lorvarixServer: ServerProvider) =
    FlowAdapter { UpdateAuthTokenOnSubscribe(this@updateAuthToken, lorvarixServer, token).subscribe(this) }
