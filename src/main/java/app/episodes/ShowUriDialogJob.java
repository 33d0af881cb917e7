/*
 * Opens an EpisodesPreferenceFragment as a child of the episode-list fragment whenever a Unit
 * signal arrives, passing the captured Uri in its arguments. A null Uri makes the job a no-op.
 * Building and showing run inside one try whose catch drops any Throwable, so a failure leaves no
 * dialog and the job still returns Unit.
 */
package app.episodes;

import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ShowUriDialogJob extends SuspendLambda implements TwoArgFunction {
  public final EpisodeListFragment fragment;
  public final Uri uri;

  public ShowUriDialogJob(Uri uri, EpisodeListFragment fragment, Continuation args) {
    super(2, args);
    this.uri = uri;
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ShowUriDialogJob(uri, fragment, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The first argument must be Unit; any other payload fails the cast. Each call runs on a
    // fresh copy.
    return((ShowUriDialogJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    Uri uri = this.uri;
    if (uri != null) {
      EpisodeListFragment fragment = this.fragment;
      try {
        EpisodesPreferenceFragment dialog = new EpisodesPreferenceFragment();
        dialog.setStyle(2, 2132083365);
        Pair[] pairs = new Pair[1];
        Pair[] pairsArr = pairs;
        // The single argument pair maps the key from FailureCallback.Uri to the Uri's string form,
        // so the dialog receives text rather than a Uri object.
        pairs[0] = new Pair(FailureCallback.Uri.getValue(), uri.toString());
        dialog.setArguments(BundleKt.bundleOf(pairsArr));
        Fragment parent = (Fragment)fragment;
        // The child fragment manager ties the dialog to this fragment's lifecycle rather than to
        // the activity's.
        FragmentManager supportFragmentManager = parent.getChildFragmentManager();
        Class<EpisodesPreferenceFragment> cls = EpisodesPreferenceFragment.class;
        // The tag is the class's simple name, EpisodesPreferenceFragment, so the manager can look
        // up the shown dialog by it.
        String simple = cls.getSimpleName();
        FragmentManager fragmentManager = supportFragmentManager;
        dialog.show(fragmentManager, simple);
      } catch (Throwable th) {}
    }
    return Unit.INSTANCE;
  }
}
