package app.collections3

import app.util5.CommonDialog
import episodelist.components.CellularConfirmDialogContent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Moved out of CommonExtensionsAccountKt.kt unchanged: it waits on app/util5's CommonDialog. Its own facade
// (CellularConfirmDialogKt), not a part of CommonExtensionsKt: a compile of this file alone would otherwise write a
// CommonExtensionsKt holding only this part (no Java code calls it through the facade; Kotlin callers import it).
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
