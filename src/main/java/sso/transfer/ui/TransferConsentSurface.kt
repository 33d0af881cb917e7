/*
 * Draws a consent card for a transfer flow: a logo and title header, a tickable consent line with
 * a "learn more" link, a divider, three bullet lines and a disagree/accept button pair. The caller
 * owns checkedState. The card reads it to pick the checkbox image and the accept button's enabled
 * flag, and writes it when the checkbox is tapped. Because the read happens during composition, a
 * toggle redraws both the checkbox and the accept button. The three click callbacks go straight to
 * their targets, and nothing else runs here on click.
 */
package sso.transfer.ui

import com.lorvarix.comics.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils.getThemeTypography

/**
 * checkedState must be created and kept by the caller, for example with remember, because this
 * function only flips it; a state rebuilt on every recomposition would lose the tick.
 */
@Composable
fun TransferConsentSurface(
    checkedState: MutableState<Boolean>,
    onDisagreeClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // The outer 24dp horizontal padding plus the Column's own 24dp padding set the content 48dp in
    // from each side of the parent's width.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp
            ),
        color = colorResource(R.color.sso_content_bg)
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top, // Content flows from top
            horizontalAlignment = Alignment.Start,
        ) {
            // With the Column's 24dp padding, this 8dp top padding puts the header 32dp below the
            // card's top edge.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription leaves the logo out of accessibility output, so the
                // title text alone names the card.
                Image(
                    painter = painterResource(R.drawable.sso_logo),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.sso_title),
                    style = getThemeTypography().bodyLgSemiBold,
                    color = colorResource(R.color.fcn_settings_bold_text)
                )
            }

            Spacer(Modifier.height(20.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp,
                    Alignment.Start
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Kept across recompositions and paired with indication = null, so tapping the
                // checkbox shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Tapping the checkbox flips the consent state
                val onCheckToggle = remember(checkedState) {
                    { checkedState.value = !checkedState.value }
                }
                // true shows the checked drawable and false the unchecked one; clickable comes
                // after size, so the tap area is just the 16dp image.
                Image(
                    painter = painterResource(
                        id = if (checkedState.value) R.drawable.sso_checkbox_checked else R.drawable.sso_checkbox_uncheked,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onCheckToggle
                        )
                )

                // weight(1f) gives this column the row width left after the 16dp checkbox and 8dp
                // gap, so long text wraps instead of overflowing.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The two strings are joined into one paragraph, and only the second part
                        // carries the red span.
                        val text = buildAnnotatedString {
                            append(stringResource(R.string.sso_consent_text1))
                            withStyle(SpanStyle(color = colorResource(R.color.sso_red))) {
                                append(stringResource(R.string.sso_consent_text2))
                            }
                        }
                        // Weighted so the consent text wraps and shrinks while the link next to it
                        // keeps its natural width at the row's end.
                        Text(
                            text = text,
                            modifier = Modifier.weight(1f),
                            style = getThemeTypography().bodySmRegular,
                            color = colorResource(R.color.sso_text_desc)
                        )
                        Spacer(Modifier.height(8.dp))

                        // padding comes before clickable, so the 8dp start gap is not tappable.
                        // Unlike the checkbox, this link keeps the default click indication.
                        Text(
                            text = stringResource(R.string.sso_learn_more),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable(onClick = onLinkClick),
                            style = getThemeTypography().bodySmRegular,
                            color = colorResource(R.color.fcn_accent_color),
                            textDecoration = TextDecoration.Underline,
                        )
                    }

                    // This line sits below the consent row with a 4dp gap, in the smaller
                    // extra-small style.
                    Text(
                        text = stringResource(R.string.sso_consent_text3),
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(R.color.sso_text_secondary_desc),
                        style = getThemeTypography().bodyXsRegular,
                    )
                }
            }
            Spacer(Modifier.height(20.dp))

            // The divider has 20dp of space above and below it, which separates the consent
            // controls from the bullet list.
            HorizontalDivider(color = colorResource(R.color.sso_cds_gray_alpha10))
            Spacer(Modifier.height(20.dp))

            // Each bullet is separated from the next by 4dp, and 24dp separates the last one from
            // the buttons.
            ConsentBullet(stringResource(R.string.sso_consent_desc1))

            Spacer(Modifier.height(4.dp))
            ConsentBullet(stringResource(R.string.sso_consent_desc2))

            Spacer(Modifier.height(4.dp))
            ConsentBullet(stringResource(R.string.sso_consent_desc3))

            Spacer(Modifier.height(24.dp))

            // fillMaxWidth together with spacedBy(12dp, End) pushes both buttons to the right edge
            // with 12dp between them, with disagree on the left.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                // No enabled argument is passed here, so this button takes DialogButton's default
                // no matter what checkedState holds.
                DialogButton(
                    text = stringResource(R.string.sso_disagree_btn_text),
                    backgroundColor = colorResource(R.color.fcn_error_popup_title_color),
                    textColor = colorResource(R.color.sso_text_desc),
                    onClick = onDisagreeClick
                )
                // Because enabled follows checkedState.value, accepting needs the checkbox ticked
                // first.
                DialogButton(
                    text = stringResource(R.string.sso_accept_btn_text),
                    backgroundColor = colorResource(R.color.transfer_accept_btn),
                    textColor = colorResource(R.color.white),
                    enabled = checkedState.value,
                    onClick = onAcceptClick
                )
            }
        }
    }
}
