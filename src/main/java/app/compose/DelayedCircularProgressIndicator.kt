package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeColorsProvider
import kotlinx.coroutines.delay

/**
 * The spinner appears only after one second, so loads that finish sooner never show it; the Box
 * fills the screen from the start.
 */
@Composable
fun DelayedCircularProgressIndicator() {
    // 1초 후에 변경될 상태 변수
    val visibleState = remember { mutableStateOf(false) }

    // LaunchedEffect(Unit)은 컴포지션이 시작할 때만 실행됨
    LaunchedEffect(Unit) {
        // Leaving composition earlier cancels this delay, so the spinner never appears.
        delay(1000)
        visibleState.value = true // 1초 후에 true로 변경
    }

    Box(
        modifier = Modifier
            .fillMaxSize(), // 전체 화면을 차지하게 함
        contentAlignment = Alignment.Center
    ) {
        if (visibleState.value) {  // 상태가 true일 때만 표시
            CircularProgressIndicator(
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotD
            )
        }
    }
}
