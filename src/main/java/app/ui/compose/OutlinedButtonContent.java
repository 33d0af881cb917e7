/*
 * Stores every argument of a LocalizedTextButton call, so the call can be replayed when Compose
 * restarts it. invoke casts the first argument to the Composer and checks the second for null. It
 * then forwards the stored values in the same order as the constructor takes them. The long colour
 * and size fields carry packed Compose values and are passed on unchanged.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class OutlinedButtonContent implements TwoArgFunction {
    public final String text;
    public final boolean enabled;
    public final boolean fillWidth;
    public final float borderWidth;
    public final float cornerRadius;
    public final long borderColor;
    public final long containerColor;
    public final long textColor;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final long lineHeight;
    public final long letterSpacing;
    public final float minHeight;
    public final PaddingValues contentPadding;
    public final float minWidth;
    public final Modifier modifier;
    public final NoArgFunction onClick;
    /**
     * First changed-flags word; its lowest bit is set on replay, so the call is forced.
     */
    public final int changed;
    /**
     * Second changed-flags word, remapped but otherwise passed on as stored.
     */
    public final int changed1;
    /**
     * Passed on raw; unlike the two changed-flags words, it is not remapped.
     */
    public final int defaultFlags;

    public OutlinedButtonContent(String str, boolean z, boolean z2, float f, float f2, long j, long j2, long j3, FontWeight fontWeight, long j4, long j5, long j6, float f3, PaddingValues paddingValues, float f4, Modifier modifier, NoArgFunction noArgFunction, int i, int i2, int i3) {
        this.text = str;
        this.enabled = z;
        this.fillWidth = z2;
        this.borderWidth = f;
        this.cornerRadius = f2;
        this.borderColor = j;
        this.containerColor = j2;
        this.textColor = j3;
        this.fontWeight = fontWeight;
        this.fontSize = j4;
        this.lineHeight = j5;
        this.letterSpacing = j6;
        this.minHeight = f3;
        this.contentPadding = paddingValues;
        this.minWidth = f4;
        this.modifier = modifier;
        this.onClick = noArgFunction;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        LocalizedTextButtonKt.LocalizedTextButton(this.text, this.enabled, this.fillWidth, this.borderWidth, this.cornerRadius, this.borderColor, this.containerColor, this.textColor, this.fontWeight, this.fontSize, this.lineHeight, this.letterSpacing, this.minHeight, this.contentPadding, this.minWidth, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
