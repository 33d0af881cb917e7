@file:JvmName("CommonExtensionsKt")
@file:JvmMultifileClass

package app.collections3

import app.account3.EmitFalseOnSubscribe
import app.account3.UpdateAccountInfoOnSubscribe
import app.auth4.removeAccount
import app.flow.FlowAdapter
import app.lorvarix.common.ServerProvider
import app.util5.CommonDialog
import episodelist.components.CellularConfirmDialogContent

import android.accounts.AccountManager
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Moved out of CommonExtensionsKt.kt unchanged (same Java facade CommonExtensionsKt): these wait on the
// account sign-in steps (app/account3), the session's sign-out steps (app/auth4) and app/util5's CommonDialog.
fun AccountManager.updateAccountInfo(userData: Bundle, lorvarixServer: ServerProvider, force: Boolean) =
    FlowAdapter { UpdateAccountInfoOnSubscribe(userData, this@updateAccountInfo, lorvarixServer, force).subscribe(this) }

fun accountFlow(manager: AccountManager?) =
    FlowAdapter { EmitFalseOnSubscribe().subscribe(this) }.removeAccount(manager)

@Composable
fun CellularConfirmDialog(onConfirm: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // remember keeps the checkbox state only across recomposition. It starts unchecked each time
    // the dialog enters composition.
    val isChecked = remember { mutableStateOf(false) }
    val checkIcon = if (isChecked.value) 2131231374 else 2131231378
    CommonDialog(onDismiss) {
        CellularConfirmDialogContent(isChecked, checkIcon, onDismiss, onConfirm)
    }
}
