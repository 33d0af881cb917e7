package app.compose.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The back-title app bar's back icon (BackIconComposable): drawable 2131231334 with the fixed description "뒤로가기".
 * Kotlin, because material3's Icon takes a Color (inline class) and so has a JVM name Java cannot call.
 */
@Composable
fun BackIcon() {
    Icon(painter = painterResource(id = 2131231334), contentDescription = "뒤로가기")
}
