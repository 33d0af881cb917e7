/*
 * Builds a comment input panel with Compose. The panel holds a spoiler toggle, a text field capped
 * at INPUT_MAX characters, and a row with a character counter and a submit button. CommentInputBar
 * owns the comment text and the spoiler flag as state, and each child reports changes back up
 * through a callback. TextInputComponent and SpoilerCheckSection also keep their own copies of
 * their values. On submit, the bar hides the keyboard, clears focus, and then passes the current
 * text and spoiler flag to onSubmitClick.
 */
@file:JvmName("CommentInputBarKt")
package comment.main.components

import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.design.typography.localizedFontFamily
import app.download4.MiscUtils
import app.theme.ThemeColorsProvider
import app.comment2.CommentUi
import app.ui.compose.LocalizedTextButton
import app.compose2.singleClickable
import typography.fontSize12
import typography.fontSize14

/**
 * Maximum String.length the text field accepts; it is also shown as the denominator of the
 * counter.
 */
private val INPUT_MAX = 500

/**
 * hintText shows while the field is empty, enabled is passed straight to the submit button,
 * onInputComment receives every accepted edit, and onSubmitClick receives the text and the spoiler
 * flag.
 */
@Composable
fun CommentInputBar(hintText: String, enabled: Boolean, modifier: Modifier, onSubmitClick: (String, Boolean) -> Unit, onInputComment: (String) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The text uses rememberSaveable, so it survives configuration changes, while the spoiler flag
    // uses plain remember and does not.
    var comment = rememberSaveable { mutableStateOf("") }
    var isSpoiler = remember { mutableStateOf(false) }

    // Read once so the drawBehind lambda draws with a captured color instead of looking up theme
    // colors on every draw.
    val customColor = MiscUtils.getThemeColors().colorSlotV
    // Setting min and max to 194.dp fixes the height, and drawBehind paints 1dp lines on the top,
    // left and right edges only, with no bottom edge.
    Box(modifier = modifier.fillMaxWidth()
            .heightIn(min = 194.dp, max = 194.dp)
            .background(color = MiscUtils.getThemeColors().colorSlotA)
            .drawBehind {
                // TOP, LEFT, RIGHT 테두리
                drawRect(color = customColor, topLeft = Offset.Zero, size = Size(size.width, 1.dp.toPx()))
                drawRect(color = customColor, topLeft = Offset.Zero, size = Size(1.dp.toPx(), size.height))
                // Starting at width minus 1dp keeps the right line inside the bounds; for a 360px
                // width with 1dp = 3px, it is drawn from x = 357.
                drawRect(color = customColor, topLeft = Offset(size.width - 1.dp.toPx(), 0f), size = Size(1.dp.toPx(), size.height))
            }.padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart

    ) {
        // The border and the background share the same 4dp shape, so the fill stays inside the
        // rounded outline; the 12dp padding then insets the three sections, which are spaced 12dp
        // apart.
        Column(modifier = Modifier.border(
            width = 1.dp, color = MiscUtils.getThemeColors().colorSlotV,
            shape = RoundedCornerShape(4.dp)
        ).fillMaxSize()
            .background(
                color = MiscUtils.getThemeColors().colorSlotB,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {

            // Contents Spoiler 컴포넌트
            SpoilerCheckSection(isSpoiler.value) {
                // Only the flag used on submit is stored here, because SpoilerCheckSection tracks
                // its own checked state for drawing.
                isSpoiler.value = it
            }

            // 실제 Comment 입력 처리
            TextInputComponent(hintText, keyboardController) {
                // The edit goes to the external listener before being stored, and the stored value
                // drives the counter and the submit payload.
                onInputComment(it)
                comment.value = it
            }


            // 글자 카운트 제출 섹션
            SubmitSection(comment.value, {
                // The keyboard and focus are released before the callback, so the handler runs
                // with the field already unfocused.
                keyboardController?.hide()
                focusManager.clearFocus()
                onSubmitClick(comment.value, isSpoiler.value)
            }, enabled)

        }
    }
}

/**
 * Keeps its own text state, separate from the parent's copy, and sends accepted edits out through
 * onInputComment; the field is a fixed 72dp tall.
 */
@Composable
fun TextInputComponent(hintText: String, keyboardController: SoftwareKeyboardController?,  onInputComment: (String) -> Unit) {
    val fontFamily = localizedFontFamily()

    val text = rememberSaveable { mutableStateOf("")  }
    val focusRequester = remember {
        FocusRequester()
    }
    // A Unit key runs this effect once, after the first composition has attached focusRequester,
    // so the field takes focus as soon as it appears.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus() // 포커스를 요청
    }

    // An edit that would exceed INPUT_MAX is thrown away whole rather than trimmed. For example,
    // pasting 10 characters into 495 gives 505, so the field stays at 495 and no callback fires.
    BasicTextField(value = text.value,
        onValueChange = {
            // 최대 글자 수까지만 입력 허용
            if (it.length <= INPUT_MAX) {
                text.value = it
                onInputComment(it)
            }
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth().height(72.dp),
        textStyle = TextStyle(
            color = MiscUtils.getThemeColors().colorSlotH,
            fontSize = fontSize14,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,

            lineHeight = 21.sp
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Default
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            onInputComment(text.value)
        }),
        cursorBrush = SolidColor(MiscUtils.getThemeColors().colorSlotH),
        decorationBox = { innerTextField ->
            Box {
                // 입력 전 힌트 표시
                if (text.value.isEmpty()) {
                    // The hint is placed in the same Box before innerTextField, so the cursor
                    // draws over it, and it shows only while the text is empty.
                    LocalizedText(
                        text = hintText,
                        fontSize = fontSize14,
                        lineHeight = 21.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
                // BasicTextField's decorationBox must call innerTextField, or the editable text is
                // not shown.
                innerTextField()
            }
        }
    )

}

@Composable
fun SubmitSection(comment: String, onSubmitClick: () -> Unit, enabled: Boolean) {
    // The count is cached per comment string and comes from CommentUi.countCharacters rather than
    // String.length.
    val length = remember(comment) { CommentUi.countCharacters(comment) }
    // At least one counted character switches the button to its active colors; at zero, it uses
    // colorSlotQ and colorSlotP.
    val isButtonEnabled = length >= 1
    val buttonBackground = if (isButtonEnabled) ThemeColorsProvider.themeColorsLocal.current.colorSlotY else ThemeColorsProvider.themeColorsLocal.current.colorSlotQ
    val buttonTextColor = if (isButtonEnabled) { ThemeColorsProvider.themeColorsLocal.current.colorSlotN }
    else { ThemeColorsProvider.themeColorsLocal.current.colorSlotP }

    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
         // 작성한 글자 카운트
        LocalizedText(text ="$length/${INPUT_MAX}", annotatedText = buildAnnotatedString {
            // Renders the count in colorSlotJ and "/" plus the maximum in colorSlotP, for example
            // "12/500".
            withStyle(style = SpanStyle(color = MiscUtils.getThemeColors().colorSlotJ)) {
                append("$length")
            }
            withStyle(style = SpanStyle(color = MiscUtils.getThemeColors().colorSlotP)) {
                append("/")
            }
            withStyle(style = SpanStyle(color = MiscUtils.getThemeColors().colorSlotP)) {
                append(INPUT_MAX.toString())
            }
        },
            fontSize = fontSize12,
            lineHeight = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        // 제출버튼 컴포넌트
        LocalizedTextButton(
            text = stringResource(id = R.string.storeNextBtn),
            selected = isButtonEnabled,
            enabled = enabled,

            fontSize = fontSize12,
            lineHeight = fontSize12,
            fontWeight = FontWeight.W600,

            textColor = buttonTextColor,
            backgroundColor = buttonBackground,
            cornerRadius = 4.dp,
            contentPadding = PaddingValues(0.dp, 0.dp),

            modifier = Modifier.size(41.dp, 28.dp)
        ) {
            // A click is ignored while the count is zero, even when enabled is true, so enabled
            // and content are checked separately.
            if (isButtonEnabled) {
                onSubmitClick()
            }
        }

    }
}

@Composable
fun SpoilerCheckSection(isChecked: Boolean, onSpoilerCheck: (Boolean) -> Unit) {

    // Seeded from isChecked only on the first composition, since remember has no key, so later
    // changes to isChecked do not reset it.
    val isCheck = remember { mutableStateOf(isChecked) }

    val checkDrawableRes = if (isCheck.value) {
        R.drawable.ic_checkbox
    } else { R.drawable.ic_checkbox_blank }

    val boxColor = if (isCheck.value) { ThemeColorsProvider.themeColorsLocal.current.colorSlotAA } else { ThemeColorsProvider.themeColorsLocal.current.colorSlotB }
    val textColor = if (isCheck.value) { ThemeColorsProvider.themeColorsLocal.current.colorSlotAB } else { ThemeColorsProvider.themeColorsLocal.current.colorSlotP }


    // Unchecked shows a 1dp outline with the same 6dp shape as the background, and checked drops
    // the outline.
    val noneBorder = if (isCheck.value) { Modifier } else {
        Modifier.border(width = 1.dp, color = ThemeColorsProvider.themeColorsLocal.current.colorSlotV, shape = RoundedCornerShape(6.dp))
    }
    Row(modifier = Modifier
        .then(noneBorder)
        .height(24.dp)
        .background(color = boxColor, shape = RoundedCornerShape(6.dp))
        .singleClickable {
            // Toggles first, so the callback receives the new value, not the previous one.
            isCheck.value = isCheck.value.not()
            onSpoilerCheck(isCheck.value)
        }
        .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = checkDrawableRes),
            contentDescription = "image description",
            contentScale = ContentScale.None
        )

        LocalizedText(
            stringResource(R.string.commentSpoiler),
            color = textColor, fontSize = fontSize14, lineHeight = 14.sp,
            fontWeight = FontWeight.Normal, textAlign = TextAlign.Start
        )
    }

}
