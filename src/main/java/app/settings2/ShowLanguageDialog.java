/*
 * Coroutine body that shows the language picker. It builds the two locale strings, Korea first and
 * then US, asks the view model which row to check, and wires clicks to LanguageSelectListener with
 * the same list. Like the other dialog lambdas, it runs in one pass through create and
 * invokeSuspend.
 */
package app.settings2;

import com.lorvarix.comics.R;
import kotlin.ResultKt;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.library.core.LorvarixLocaleType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.settings.EpisodeBookmarkViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowLanguageDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public ShowLanguageDialog(SettingsFragment settingsFragment, Continuation cont) {
        super(2, cont);
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ShowLanguageDialog(fragment, cont);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowLanguageDialog) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = fragment.getContext();
        // A detached fragment has no context, so no dialog appears.
        if (context != null) {
            SettingsFragment settingsFragment = fragment;
            // Row order matters: LanguageSelectListener indexes this list by the clicked row, so
            // R.array.languages must list Korea at row 0 and US at row 1.
            List locales = CollectionsKt.listOf(new String[]{LorvarixLocaleType.KOREA.getLanguageWithCountry(), LorvarixLocaleType.US.getLanguageWithCountry()});
            EpisodeBookmarkViewModel viewModel = settingsFragment.getViewModel();
            // The result becomes the checked row, and a value of -1 leaves no row checked.
            int selectedIndex = viewModel.countUnread(locales);
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_language).setSingleChoiceItems(R.array.languages, selectedIndex, new LanguageSelectListener(settingsFragment, viewModel, locales));
            materialAlertDialogBuilder.show();
        }
        return Unit.INSTANCE;
    }
}
