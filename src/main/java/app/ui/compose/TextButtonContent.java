/*
 * Stores every argument of an IconButtonWithText call and replays it with the given Composer when
 * Compose restarts the call. The icon resource, placement and tint travel alongside the text
 * styling, background, border and padding values. Both changed-flags words are remapped before
 * forwarding, and unlike the outlined button there is no separate defaults word.
 */
package app.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class TextButtonContent implements TwoArgFunction {
    public final String text;
    public final long fontSize;
    public final long textColor;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final int iconRes;
    public final IconPlacement iconPlacement;
    public final long iconTint;
    public final long backgroundColor;
    public final long contentColor;
    public final BorderStroke border;
    public final boolean enabled;
    public final Modifier modifier;
    public final NoArgFunction onClick;
    public final int changed;
    public final int changed1;
    public final float iconSize;
    public final float iconSpacing;
    public final float cornerRadius;
    public final PaddingValues contentPadding;
    public final float minHeight;
    public final long disabledColor;

    /**
     * Parameters follow the call order, not the field order: icon size, spacing and corner radius
     * come right after the content colour, and the border follows them.
     */
    public TextButtonContent(String str, long j, long j2, FontWeight fontWeight, long j3, int i, IconPlacement iconPlacement, long j4, long j5, long j6, float f, float f2, float f3, BorderStroke borderStroke, PaddingValues paddingValues, float f4, boolean z, long j7, Modifier modifier, NoArgFunction noArgFunction, int i2, int i3) {
        this.text = str;
        this.fontSize = j;
        this.textColor = j2;
        this.fontWeight = fontWeight;
        this.letterSpacing = j3;
        this.iconRes = i;
        this.iconPlacement = iconPlacement;
        this.iconTint = j4;
        this.backgroundColor = j5;
        this.contentColor = j6;
        this.iconSize = f;
        this.iconSpacing = f2;
        this.cornerRadius = f3;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.minHeight = f4;
        this.enabled = z;
        this.disabledColor = j7;
        this.modifier = modifier;
        this.onClick = noArgFunction;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets its lowest bit set, which marks the replayed call as
        // forced; the second word is remapped unchanged.
        IconButtonWithTextKt.IconButtonWithText(this.text, this.fontSize, this.textColor, this.fontWeight, this.letterSpacing, this.iconRes, this.iconPlacement, this.iconTint, this.backgroundColor, this.contentColor, this.iconSize, this.iconSpacing, this.cornerRadius, this.border, this.contentPadding, this.minHeight, this.enabled, this.disabledColor, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
