/*
 * Compose content for the downloaded-episode list activity, split into two nested layers chosen by
 * variant. Any variant other than 0 is the outer layer: it renders ComposeScaffold.Scaffold around
 * a remembered composable lambda, built from a variant-0 copy of this object with the same fields.
 * Variant 0 remembers an ActivityAction and an OpenOfflineViewerAction built from every field. It
 * then calls DownloadedEpisodeListScreen with the id, title, subtitle and those two callbacks.
 * Each layer skips itself when Compose reports nothing changed.
 */
package offline.episodelist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import actions.ActivityAction;
import app.lorvarix.common.ComposeScaffold;
import app.coroutine.NoArgFunction;
import kotlin.jvm.functions.Function3;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity;

import java.util.List;

public final class EpisodeListContent implements TwoArgFunction {
    public final int variant;
    public final long id;
    public final String title;
    public final String subtitle;
    public final DownloadedEpisodeListActivity activity;
    public final String locale;
    public final List<String> episodes;
    public final boolean selectable;
    public final boolean editable;

    public EpisodeListContent(long id, String title, String subtitle, DownloadedEpisodeListActivity activity, String locale, List<String> episodes, boolean selectable, boolean editable, int variant) {
        this.variant = variant;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.activity = activity;
        this.locale = locale;
        this.episodes = episodes;
        this.selectable = selectable;
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is Compose's changed-flags int; its low two bits drive the skip
        // check below.
        int iIntValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Under Compose's calling convention, low bits equal to 2 mean the inputs are
                // unchanged, so when the composer allows skipping the previous output is kept.
                // Flags 2 skip; flags 3 do not, since 3 & 3 is 3.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key matches the key the outer layer uses when it remembers
                        // this lambda.
                        ComposerKt.traceEventStart(-1686179946, iIntValue, -1, "com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity.onCreate.<anonymous>.<anonymous> (DownloadedEpisodeListActivity.kt:37)");
                    }
                    composer.startReplaceGroup(480745451);
                    DownloadedEpisodeListActivity downloadedEpisodeListActivity = this.activity;
                    // A new ActivityAction is created only when the activity reference changed or
                    // nothing was remembered yet, so the screen normally gets the same callback
                    // instance across recompositions.
                    boolean zChanged = composer.changed(downloadedEpisodeListActivity);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActivityAction(downloadedEpisodeListActivity, 3);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    NoArgFunction noArgFunction = (NoArgFunction) objRememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(480749638);
                    // Any change to the activity, id, title, subtitle, locale, the two flags, or
                    // the list instance, which is compared by identity, rebuilds the viewer
                    // action.
                    boolean zChanged2 = composer.changed(downloadedEpisodeListActivity) | composer.changed(this.id);
                    String str = this.title;
                    boolean zChanged3 = zChanged2 | composer.changed(str);
                    String str2 = this.subtitle;
                    boolean zChanged4 = zChanged3 | composer.changed(str2) | composer.changed(this.locale);
                    List<String> list = this.episodes;
                    boolean zChangedInstance = zChanged4 | composer.changedInstance(list) | composer.changed(this.selectable) | composer.changed(this.editable);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new OpenOfflineViewerAction(downloadedEpisodeListActivity, this.id, str, str2, this.locale, list, this.selectable, this.editable);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function3 threeArgFunction = (Function3) objRememberedValue2;
                    composer.endReplaceGroup();
                    // The trailing 0 and 32 are Compose's changed and default masks; bit 5 of 32
                    // marks the sixth parameter, passed as null here, as using its default.
                    DownloadedEpisodeListScreenKt.DownloadedEpisodeListScreen(this.id, str, str2, (kotlin.jvm.functions.Function0) noArgFunction, threeArgFunction, null, composer, 0, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-949356923, iIntValue, -1, "com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity.onCreate.<anonymous> (DownloadedEpisodeListActivity.kt:36)");
                    }
                    // A fresh variant-0 object is passed on each run, but rememberComposableLambda
                    // keeps one lambda for this key and only updates its block.
                    ComposeScaffold.Scaffold(false, ComposableLambdaKt.rememberComposableLambda(-1686179946, true, new EpisodeListContent(this.id, this.title, this.subtitle, this.activity, this.locale, this.episodes, this.selectable, this.editable, 0), composer2, 54), composer2, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
        // Both layers return Unit, whether they rendered or skipped.
        return Unit.INSTANCE;
    }
}
