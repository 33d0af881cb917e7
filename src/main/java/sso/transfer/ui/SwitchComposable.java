/*
 * A single restart lambda class serves five text-only composables. On recomposition, id selects
 * which one is called again with the captured text and changed flags.
 */
package sso.transfer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.design.empty.EmptyStateKt;
import app.episodes.ComicUtils;
import consent.event2.ConsentEventContentBodyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.TextComposableKt;

public final class SwitchComposable implements Function2 {
    public final int id;
    public final int changed;
    public final String text;

    /**
     * The argument order differs from the field order: the second parameter is the changed flags
     * and the third is the id. For example, new SwitchComposable(s, 6, 2) calls Text(s) with flags
     * built from 6|1 = 7.
     */
    public SwitchComposable(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Ids 0 to 3 map to ConsentBullet, EmptyState, Text and CommentEmptyState; every other id,
        // including negative ones, calls NoticeBullet.
        switch (i) {
            case 0:
                // The Integer argument is only dereferenced, which throws on null; every branch
                // ignores its value.
                num.intValue();
                // The lowest bit is forced on before updateChangedFlags, so the composable re-runs
                // as a forced recomposition.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferConsentDialogKt.ConsentBullet(this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmptyStateKt.EmptyState(this.text, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextComposableKt.Text(this.text, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComicUtils.CommentEmptyState(this.text, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsentEventContentBodyKt.NoticeBullet(this.text, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
