package app.theme

import androidx.compose.ui.graphics.Color

// The palette that ThemeColorsProvider.createColors copies into a ThemeColors, one value per slot.
val colorSlotA = Color(0xFFFFFFFF) // screen and sheet background
val colorSlotB = Color(0xFFF5F5F5) // raised surface
val colorSlotC = Color(0xFFEEEEEE) // pressed surface
val colorSlotD = Color(0xFF1E88E5) // progress indicator
val colorSlotE = Color(0xFF323232) // snackbar container
val colorSlotF = Color(0xFFE0E0E0) // divider
val colorSlotG = Color(0xFFFAFAFA) // consent screen background
val colorSlotH = Color(0xFF212121) // primary text
val colorSlotI = Color(0xFF424242) // error-state title
val colorSlotJ = Color(0xFF757575) // secondary text
val colorSlotK = Color(0xFF111111) // headline text
val colorSlotL = Color(0xFF616161) // body text
val colorSlotM = Color(0xFFFFFFFF) // text on snackbar
val colorSlotN = Color(0xFFFFFFFF) // text on filled button
val colorSlotO = Color(0xFFE53935) // liked
val colorSlotP = Color(0xFF9E9E9E) // disabled text
val colorSlotQ = Color(0xFFBDBDBD) // disabled container
val colorSlotR = Color(0xFFD32F2F) // error
val colorSlotS = Color(0xFFFFEBEE) // error container
val colorSlotT = Color(0xFF2E7D32) // success
val colorSlotU = Color(0xFFE8F5E9) // success container
val colorSlotV = Color(0xFFDADADA) // outline
val colorSlotW = Color(0xFFFFB300) // warning
val colorSlotX = Color(0xFFFFF8E1) // warning container
val colorSlotY = Color(0xFF1E88E5) // filled button
val colorSlotZ = Color(0xFF1565C0) // filled button pressed
val colorSlotAA = Color(0xFFE3F2FD) // accent container
val colorSlotAB = Color(0xFF0D47A1) // text on accent container
val colorSlotAC = Color(0xFF00C853) // new badge
val colorSlotAD = Color(0xFFFF6D00) // sale badge
val colorSlotAE = Color(0xFFFFD600) // rating
val colorSlotAF = Color(0x99000000) // scrim
val colorSlotAG = Color(0x4DFFFFFF) // text on image, faint
val colorSlotAH = Color(0xFFFFFFFF) // text on image
val colorSlotAI = Color(0xFF1E88E5) // selected text
val colorSlotAJ = Color(0xFFFFFFFF) // dialog container
val colorSlotAK = Color(0xFF1E88E5) // download progress
val colorSlotAL = Color(0xFF121212) // dark surface
val colorSlotAM = Color(0xFF90CAF9) // snackbar action
val colorSlotAN = Color(0xFF6200EA) // membership
val colorSlotAO = Color(0xFFC51162) // rental
val colorSlotAP = Color(0xFF00897B) // free episode
val colorSlotAQ = Color(0x1A000000) // shadow
