/*
 * Declares one static composition local whose default value comes from a c_2 built with 3.
 */
package app.compose.locals;

import R0.c_2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal defaultLocal =
            CompositionLocalKt.staticCompositionLocalOf(new c_2(3));
}
