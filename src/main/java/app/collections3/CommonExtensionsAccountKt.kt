@file:JvmName("CommonExtensionsKt")
@file:JvmMultifileClass

package app.collections3

import app.account3.EmitFalseOnSubscribe
import app.account3.UpdateAccountInfoOnSubscribe
import app.auth4.removeAccount
import app.flow.FlowAdapter
import app.lorvarix.common.ServerProvider

import android.accounts.AccountManager
import android.os.Bundle

// Moved out of CommonExtensionsKt.kt unchanged (same Java facade CommonExtensionsKt): these wait on the
// account sign-in steps (app/account3) and the session's sign-out steps (app/auth4).
fun AccountManager.updateAccountInfo(userData: Bundle, lorvarixServer: ServerProvider, force: Boolean) =
    FlowAdapter { UpdateAccountInfoOnSubscribe(userData, this@updateAccountInfo, lorvarixServer, force).subscribe(this) }

fun accountFlow(manager: AccountManager?) =
    FlowAdapter { EmitFalseOnSubscribe().subscribe(this) }.removeAccount(manager)
