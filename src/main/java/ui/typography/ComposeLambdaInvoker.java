/*
 * Function2 that calls ComposeScaffold.Scaffold again with the boolean, content and flags it
 * captured. It takes the Composer from its first argument; the second argument is only checked as
 * an Integer and otherwise ignored.
 */
package ui.typography;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.lorvarix.common.ComposeScaffold;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements Function2 {
    public final ComposableLambda content;
    public final int lambdaId;
    public final boolean lambdaParam1;
    public final int defaultFlags;

    public ComposeLambdaInvoker(boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.lambdaParam1 = z;
        this.content = composableLambda;
        this.lambdaId = i;
        this.defaultFlags = i2;
    }

    @Override // Af.m_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 on the stored lambdaId before normalising it with updateChangedFlags; for
        // example, 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lambdaId | 1);
        ComposableLambda composableLambda = this.content;
        int i = this.defaultFlags;
        ComposeScaffold.Scaffold(this.lambdaParam1, composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
