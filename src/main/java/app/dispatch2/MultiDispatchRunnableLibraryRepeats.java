package app.dispatch2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.ads.mediation.MediationStartedListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.eo;
import com.fyber.fairbid.fo;
import com.fyber.fairbid.j0_2;
import com.fyber.fairbid.j9_2;
import com.fyber.fairbid.m1_2;
import com.fyber.fairbid.m9_2;
import com.fyber.fairbid.ma_2;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.p9;
import com.fyber.fairbid.r1_2;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter;
import com.fyber.fairbid.t1;
import com.fyber.fairbid.tf_2;
import com.fyber.fairbid.x5_2;
import com.fyber.fairbid.xa_2;
import com.fyber.fairbid.zb_2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.eltetec.offerwall.support.c_2;
import com.eltetec.offerwall.support.g0;
import com.eltetec.offerwall.support.h2;
import com.eltetec.offerwall.support.i2;
import com.eltetec.offerwall.support.k0;
import io.privonor.core.net.cf;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.o_2;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The kinds that were kept in MultiDispatchRunnable but repeat library internals: Facebook
 * suggested-events, FairBid (banner, mediation, Vungle adapter and its obfuscated helpers), media3
 * DefaultAudioSink, WorkManager Schedulers, Firebase Crashlytics UserMetadata, the offerwall SDK,
 * the privonor SDK and the datatransport DefaultScheduler (the default branch). No caller of
 * MultiDispatchRunnable builds these kinds, and the libraries hold the originals. Kept out of the
 * build.
 */
final class MultiDispatchRunnableLibraryRepeats
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object third;
  public final Object second;
  public final Object fourth;

  MultiDispatchRunnableLibraryRepeats(MultiDispatchRunnable r)
  {
    this.kind = r.kind;
    this.first = r.first;
    this.third = r.third;
    this.second = r.second;
    this.fourth = r.fourth;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      ViewOnClickListener.a((JSONObject)this.first, (String)this.second, (ViewOnClickListener)this.fourth, (String)this.third);
      return;
    case 1: 
      BannerView.a((BannerView)this.first, (MediationRequest)this.second, (AdDisplay)this.third, (xa_2)this.fourth);
      return;
    case 3: 
      // The call takes third before second, unlike the field order.
      FairBidListenerHandler.a((MediationStartedListener)this.first, (NetworkAdapter)this.third, (String)this.second, (j0_2)this.fourth);
      return;
    case 4: 
      DefaultAudioSink.c((AudioTrack)this.first, (AudioSink.Listener)this.second, (Handler)this.third, (AudioSink.AudioTrackConfig)this.fourth);
      return;
    case 5: 
      Schedulers.b((List)this.first, (WorkGenerationalId)this.second, (Configuration)this.third, (WorkDatabase)this.fourth);
      return;
    case 6: 
      // fourth is passed without a cast.
      j9_2.a((j9_2)this.first, (FetchOptions)this.second, (AdRequest)this.third, this.fourth);
      return;
    case 7: 
      m9_2.a((m9_2)this.first, (FetchOptions)this.second, (AdRequest)this.third, (p9)this.fourth);
      return;
    case 8: 
      r1_2.a((m1_2)this.first, (List)this.second, (ma_2)this.third, (r1_2)this.fourth);
      return;
    case 9: 
      tf_2.a((tf_2)this.first, (zb_2)this.second, (InternalBannerOptions)this.third, (SettableFuture)this.fourth);
      return;
    case 10: 
      x5_2.a((List)this.first, (ma_2)this.second, (m1_2)this.third, (t1)this.fourth);
      return;
    case 11: 
      UserMetadata.c((UserMetadata)this.first, (String)this.second, (Map)this.third, (List)this.fourth);
      return;
    case 12: 
      // The call takes third before second, unlike the field order.
      c_2.a((c_2)this.first, (g0)this.third, (Context)this.second, (k0)this.fourth);
      return;
    case 13: 
      // The call takes third before second, unlike the field order.
      h2.b((h2)this.first, (Map)this.third, (String)this.second, (i2)this.fourth);
      return;
    case 14: 
    {
      fo fetchResult = (fo)this.third;
      SettableFuture future = (SettableFuture)this.fourth;
      // Kinds 14 and 15 call the same method name, and the third argument's type picks the
      // overload.
      VungleAdapter.a((FetchOptions)this.first, (VungleAdapter)this.second, fetchResult, future);
      return;
    }
    case 15: 
    {
      eo fetchResult = (eo)this.third;
      SettableFuture future = (SettableFuture)this.fourth;
      VungleAdapter.a((FetchOptions)this.first, (VungleAdapter)this.second, fetchResult, future);
      return;
    }
    case 16: 
      o_2.a((Context)this.first, (PlaytimeParams)this.second, (PlaytimeInitialisationListener)this.third, (cf)this.fourth);
      return;
    default: 
      // The default branch also handles every kind not listed above.
      DefaultScheduler.b((DefaultScheduler)this.first, (TransportContext)this.second, (TransportScheduleCallback)this.third, (EventInternal)this.fourth);
      return;
    }
  }
}
