/*
 * One replay lambda shared by two composables. The first constructor captures arguments for
 * PageCurlOverlayKt.CurlOverlay, and the second captures arguments for
 * SettingsBottomSheetComponentsKt.settingsBottomSheet. Fields typed Object hold different types
 * depending on kind, and invoke casts them back by kind, so a field's meaning depends on which
 * constructor ran. Each path sets bit 0 of changedFlags and normalizes it with updateChangedFlags
 * before calling its composable, and always returns Unit.
 */
package viewer;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.curl.CurlSide;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SwitchableContentLambda implements TwoArgFunction {
    // 0: curl overlay, 1: settings bottom sheet
    public final int kind;
    /**
     * Holds a Bitmap for kind 0 and a PageTurnMode for kind 1.
     */
    public final Object first;
    /**
     * Holds a Bitmap for kind 0 and a Function1 for kind 1.
     */
    public final Object second;
    public final NoArgFunction callback;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Holds a CurlSide for kind 0 and a Function1 for kind 1.
     */
    public final Object shape;
    public final boolean visible;
    public final boolean active;
    /**
     * Holds a Modifier.Companion for kind 0 and a Function1 for kind 1.
     */
    public final Object clickHandler;
    public final int changedFlags;

    /**
     * Kind 0 constructor. The Bitmaps, CurlSide and Modifier.Companion go into Object fields and
     * are recovered by casts in invoke.
     */
    public SwitchableContentLambda(final Bitmap first, final Bitmap second, final NoArgFunction callback, final boolean enabled, final boolean checked, final CurlSide shape, final boolean visible, final boolean active, final Modifier.Companion clickHandler, final int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.visible = visible;
        this.active = active;
        this.clickHandler = clickHandler;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 constructor. Its parameter order differs from the field order, so first, second,
     * shape and clickHandler receive the PageTurnMode and the three Function1 values.
     */
    public SwitchableContentLambda(final boolean enabled, final boolean checked, final boolean visible, final boolean active, final PageTurnMode first, final Function1 second, final Function1 shape, final Function1 clickHandler, final NoArgFunction callback, final int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.active = active;
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.clickHandler = clickHandler;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            // Any kind other than 0 lands here. kind is final and only the second constructor sets
            // a nonzero value, so this branch always sees kind 1 fields.
            default: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final boolean enabled = this.enabled;
                final boolean checked = this.checked;
                final boolean visible = this.visible;
                final boolean active = this.active;
                final Object shape = this.shape;
                final Object clickHandler = this.clickHandler;
                final NoArgFunction callback = this.callback;
                // callback is cast to Function0 here but passed uncast to CurlOverlay in the kind
                // 0 branch; a value that is not also a Function0 throws ClassCastException.
                SettingsBottomSheetComponentsKt.settingsBottomSheet(enabled, checked, visible, active, (PageTurnMode)this.first, (Function1)this.second, (Function1)shape, (Function1)clickHandler, (kotlin.jvm.functions.Function0)callback, composer, value);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final CurlSide curlSide = (CurlSide)this.shape;
                // These casts match the kind 0 constructor's parameter types, so they cannot fail
                // for objects built that way. The mask is followed by a literal 0 as the last
                // argument.
                PageCurlOverlayKt.CurlOverlay((Bitmap)this.first, (Bitmap)this.second, this.callback, this.enabled, this.checked, curlSide, this.visible, this.active, (Modifier.Companion)this.clickHandler, composer, value, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
