package app.sdk.dispatch;

import com.milavia.sdk.mission.MilaviaMission;
import com.milavia.sdk.mission.Mission;
import com.milavia.sdk.offerwall.MilaviaOfferwallActivity;
import com.milavia.sdk.offerwall.MilaviaOfferwallView;
import com.milavia.sdk.quiz.MilaviaQuiz;
import com.milavia.sdk.quiz.models.QuizEvent;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.fyber.fairbid.mo;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyPluginAPI;

import java.lang.ref.Reference;

/** Runs one of several SDK tasks, chosen by index. */
// Copies of SDK internals (Facebook, Braze, FairBid, Tapjoy, datatransport, Crashlytics, Milavia) split out of
// SdkCleanupRunnable; no caller constructs these indices. Left out of the build.
public final class SdkCleanupRunnableLibraryRepeats implements Runnable {
    /**
     * Indices 0 to 26 map to fixed tasks. Any value outside that range runs the metadata indexer
     * task.
     */
    public final int index;

    public SdkCleanupRunnableLibraryRepeats(int index) {
        this.index = index;
    }

    private void reservedFirst() {
    }

    private void reservedNoOp() {
    }

    @Override
    public void run() {
        // Each case returns right after its call, so each run() performs exactly one task.
        switch (index) {
            case 0:
                ModelManager.c();
                return;
            case 1:
                ModelManager.b();
                return;
            case 2:
                ModelManager.a();
                return;
            case 3:
                SuggestedEventsManager.a();
                return;
            case 4:
                ANRDetector.a();
                return;
            case 5:
                {
                    // The quiz is held through a Reference, so it may already be cleared, and then
                    // nothing happens. A live quiz with a pending event is told the quiz is
                    // completed. A live quiz without an event only refreshes.
                    MilaviaOfferwallActivity.Companion companion = MilaviaOfferwallActivity.Companion;
                    MilaviaQuiz.Companion quizCompanion = MilaviaQuiz.Companion;
                    Reference reference = quizCompanion.getCurrentQuizInstance$milavia_sdk_fullRelease();
                    // get() returns null once the referent is gone, and that is handled the same
                    // way as having no quiz.
                    MilaviaQuiz quiz = reference != null ? (MilaviaQuiz) reference.get() : null;
                    QuizEvent event = quizCompanion.getCurrentQuizEvent$milavia_sdk_fullRelease();
                    if (quiz != null && event != null) {
                        quiz.notifyQuizCompleted$milavia_sdk_fullRelease(event);
                    } else {
                        if (quiz != null) {
                            quiz.refreshAfterCompletion$milavia_sdk_fullRelease();
                        }
                    }
                    return;
                }
            case 6:
                {
                    // This is the mission counterpart of case 5. The mission instance is read
                    // directly rather than through a Reference. Completion is reported only when a
                    // current mission exists as well. An instance without one only refreshes.
                    MilaviaOfferwallActivity.Companion companion = MilaviaOfferwallActivity.Companion;
                    MilaviaMission.Companion missionCompanion = MilaviaMission.Companion;
                    MilaviaMission mission = missionCompanion.getCurrentMissionInstance$milavia_sdk_fullRelease();
                    Mission completedMission = missionCompanion.getCurrentMission$milavia_sdk_fullRelease();
                    if (mission != null && completedMission != null) {
                        mission.onMissionCompleted$milavia_sdk_fullRelease(completedMission);
                    } else {
                        if (mission != null) {
                            mission.refreshAfterCompletion$milavia_sdk_fullRelease();
                        }
                    }
                    return;
                }
            case 7:
                {
                    // This repeats the mission handling of case 6. The only difference is that it
                    // reads MilaviaOfferwallView.Companion, which initializes that class if it is
                    // not yet initialized.
                    MilaviaOfferwallView.Companion viewCompanion = MilaviaOfferwallView.Companion;
                    MilaviaMission.Companion missionCompanion2 = MilaviaMission.Companion;
                    MilaviaMission mission2 = missionCompanion2.getCurrentMissionInstance$milavia_sdk_fullRelease();
                    Mission completedMission2 = missionCompanion2.getCurrentMission$milavia_sdk_fullRelease();
                    if (mission2 != null && completedMission2 != null) {
                        mission2.onMissionCompleted$milavia_sdk_fullRelease(completedMission2);
                    } else {
                        if (mission2 != null) {
                            mission2.refreshAfterCompletion$milavia_sdk_fullRelease();
                        }
                    }
                    return;
                }
            case 8:
                {
                    // This repeats the quiz handling of case 5. The only difference is that it
                    // reads MilaviaOfferwallView.Companion instead of the activity's companion.
                    MilaviaOfferwallView.Companion viewCompanion2 = MilaviaOfferwallView.Companion;
                    MilaviaQuiz.Companion quizCompanion2 = MilaviaQuiz.Companion;
                    Reference reference2 = quizCompanion2.getCurrentQuizInstance$milavia_sdk_fullRelease();
                    MilaviaQuiz quiz2 = reference2 != null ? (MilaviaQuiz) reference2.get() : null;
                    QuizEvent event2 = quizCompanion2.getCurrentQuizEvent$milavia_sdk_fullRelease();
                    if (quiz2 != null && event2 != null) {
                        quiz2.notifyQuizCompleted$milavia_sdk_fullRelease(event2);
                    } else {
                        if (quiz2 != null) {
                            quiz2.refreshAfterCompletion$milavia_sdk_fullRelease();
                        }
                    }
                    return;
                }
            case 9:
                reservedFirst();
                return;
            case 10:
                reservedNoOp();
                return;
            case 11:
                DefaultInAppMessageViewWrapper.q();
                return;
            case 12:
                AnalyticsUserIDStore.a();
                return;
            case 13:
                AppEventQueue.f();
                return;
            case 14:
                AppEventQueue.e();
                return;
            case 15:
                AppEventsLoggerImpl.Companion.b();
                return;
            case 16:
                UserDataStore.c();
                return;
            case 17:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 18:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 19:
                InAppPurchaseAutoLogger.b();
                return;
            case 20:
                InAppPurchaseAutoLogger.a();
                return;
            case 21:
                ActivityLifecycleTracker.c();
                return;
            case 22:
                mo.a();
                return;
            case 23:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 24:
                CrashlyticsWorker.c();
                return;
            case 25:
                TapjoyLog.a();
                return;
            case 26:
                TapjoyPluginAPI.a();
                return;
            default:
                MetadataIndexer.a();
                return;
        }
    }
}
