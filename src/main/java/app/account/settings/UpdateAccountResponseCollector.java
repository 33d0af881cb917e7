/*
 * Flow collector for account update responses on the verification screen. On every emit it reaches
 * the settings activity through EmailVerificationStateViewModel's referent and launches
 * ActivateDelay only on the first response per EmailVerificationViewModel. It then shows an alert
 * dialog and, when a context is present, queues UpdateAccountWorker as unique work.
 */
package app.account.settings;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.library.data.remote.response.BaseResponse;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.worker.account.UpdateAccountWorker;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import app.viewer2.DialogButtonListener;

public final class UpdateAccountResponseCollector implements FlowCollector {
    public final Context context;

    public final EmailVerificationStateViewModel viewModel;

    public UpdateAccountResponseCollector(EmailVerificationStateViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseResponse response = (BaseResponse) value;
        AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) (EmailVerificationActivityScope) viewModel.getReferent();
        EmailVerificationViewModel model = activity.getViewModel();
        // The flag is cleared before the launch, so a later emit on the same view model never
        // launches ActivateDelay again.
        if (model.firstLoad) {
            model.firstLoad = false;
            CoroutineScope coroutineScope = model.scope;
            // With no scope the flag is still cleared, so ActivateDelay never runs for this view
            // model.
            if (coroutineScope != null) {
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ActivateDelay(model).run(c));
            }
        }

        // Shown on every emit, not only on the first one.
        new MaterialAlertDialogBuilder(activity).setMessage(2132018870).setPositiveButton(2132017236, new DialogButtonListener(9))
                .show();
        Context context = this.context;
        if (context != null) {
            // REPLACE cancels any queued or running work under this name and enqueues the new
            // request, so repeated emits leave one update pending.
            WorkManager.Companion.getInstance(context)
                    .beginUniqueWork("unique_work_update_account", ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Companion.from(UpdateAccountWorker.class)).enqueue();
        }

        return Unit.INSTANCE;
    }
}
