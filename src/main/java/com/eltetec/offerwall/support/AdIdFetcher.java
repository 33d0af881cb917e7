/*
 * Reads the device advertising ID and its limit-tracking flag by binding to a system service and
 * making its binder calls by hand, then reports the result to a listener on the main thread. fetch
 * stores the listener and a main-looper Handler, then starts a background thread running a
 * DispatchRunnable of kind 2, which reaches queryAdId through fetchAdId and startQuery. queryAdId
 * binds, blocks in AdServiceConnection.takeBinder until onServiceConnected hands over the binder,
 * and reads both values through AdIdService. Results and errors go out through postSuccess and
 * postError, which post DispatchRunnable kinds 1 and 0, so deliverSuccess or deliverError runs on
 * the main thread.
 */
package com.eltetec.offerwall.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * <p>Google Advertising SDK 식별자 가져오기</p>
 */
public class AdIdFetcher {
    private static final String TAG = "a";

    /**
     * Created in fetch. postSuccess and postError dereference it, so they need a prior fetch call
     * with a non-null listener.
     */
    protected Handler handler;
    /**
     * Set only in fetch. deliverSuccess and deliverError skip the callback while it is null.
     */
    protected AdIdListener listener;

    public static class AdIdInfo {
        private final String adId;
        private final boolean limitAdTracking;

        public AdIdInfo(String getId, boolean isLimitAdTracking) {
            this.adId = getId;
            this.limitAdTracking = isLimitAdTracking;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isLimitAdTracking() {
            return limitAdTracking;
        }
    }

    public interface AdIdListener {
        void onSuccess(AdIdInfo playAdInfo);
        void onError(Exception e);
    }

    /**
     * These static bridges let DispatchRunnable, which holds the fetcher as a plain Object, reach
     * the private methods. Kind 1 lands here, kind 2 in fetchAdId and kind 0 in notifyError.
     */
    public static void notifySuccess(AdIdFetcher fetcher, AdIdInfo adInfo) {
        fetcher.deliverSuccess(adInfo);
    }

    public static void fetchAdId(AdIdFetcher fetcher, Context context) {
        fetcher.startQuery(context);
    }

    public static void notifyError(AdIdFetcher fetcher, Exception e) {
        fetcher.deliverError(e);
    }

    /**
     * AdInfo 가져오기
     *
     * @param listener callback interface
     */
    public static synchronized void start(Context context, AdIdListener listener) {
        // Each call builds a fresh fetcher, so concurrent starts share no handler or listener.
        // synchronized covers only construction and the thread start, because fetch returns before
        // the lookup runs.
        AdIdFetcher fetcher = new AdIdFetcher();
        fetcher.fetch(context, listener);
    }

    /**
     * AdInfo fetch
     *
     * @param listener callback interface
     */
    public void fetch(Context context, AdIdListener listener) {
        // With a null listener the call does nothing: no handler, no thread and no error callback.
        if (listener != null) {
            handler = new Handler(Looper.getMainLooper());
            this.listener = listener;

            if (context != null) {
                // The lookup blocks, both waiting for the bind and on binder transactions, so it
                // runs off the calling thread.
                Thread thread = new Thread(new DispatchRunnable(2, this, context));
                thread.start();
            } else {
                // A null context is still reported through the main-thread handler, never
                // synchronously.
                postError(new Exception(TAG + " - Error: context null"));
            }
        }
    }

    /**
     * Binds to the advertising ID service and posts the result to the listener.
     */
    private void queryAdId(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws PackageManager.NameNotFoundException when this package is not
            // installed. The outer catch then reports it before any bind is tried.
            pm.getPackageInfo("com.android.vending", 0);

            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            AdServiceConnection connection = new AdServiceConnection();
            boolean isBind = false;

            try {
                // bindService only arranges the connection. The binder arrives later through
                // onServiceConnected on the main thread, which is why the wait has to happen on
                // this worker thread.
                isBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (isBind) {
                    // takeBinder blocks until onServiceConnected has put the binder into the
                    // queue.
                    AdIdService service = new AdIdService(connection.takeBinder());

                    final String adId = service.getAdId();
                    // A null ID and an empty ID both count as unavailable and go to onError.
                    // isAdTrackingLimited is then never called.
                    if (TextUtils.isEmpty(adId)) {
                        postError(new Exception("Advertising ID extraction Error: ID Not available"));
                    } else {
                        boolean doNotTrackFlag = service.isAdTrackingLimited(true);
                        postSuccess(new AdIdInfo(adId, doNotTrackFlag));
                    }
                }
            } catch (Exception e) {
                postError(e);
            } finally {
                // isBind becomes true only after a successful bindService, so the unbind matches a
                // real binding even when a read throws.
                if (isBind) {
                    context.unbindService(connection);
                }
            }
        } catch (Exception e) {
            // This catches the package lookup failure and anything else thrown before the inner
            // try.
            postError(e);
        }
    }

    private void startQuery(Context context) {
        queryAdId(context);
    }

    private void deliverSuccess(AdIdInfo adInfo) {
        if (listener != null) {
            listener.onSuccess(adInfo);
        }
    }

    private void deliverError(Exception e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Handler.post queues the runnable on the main looper, so listener callbacks run on the main
     * thread in the order they were posted.
     */
    public void postSuccess(AdIdInfo adInfo) {
        handler.post(new DispatchRunnable(1, this, adInfo));
    }

    public void postError(Exception e) {
        handler.post(new DispatchRunnable(0, this, e));
    }

    public class AdServiceConnection implements ServiceConnection {
        /**
         * Makes takeBinder one-shot: a second call throws IllegalStateException instead of waiting
         * on an empty queue.
         */
        boolean connected;
        private final LinkedBlockingQueue<IBinder> binderQueue;

        private AdServiceConnection() {
            this.connected = false;
            // Capacity 1 holds the single binder passed from onServiceConnected to takeBinder.
            this.binderQueue = new LinkedBlockingQueue(1);
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        /**
         * Left empty. A disconnect after the binder is taken shows up only as a RemoteException
         * from a later transact.
         */
        public void onServiceDisconnected(ComponentName name) {
        }

        public IBinder takeBinder() throws InterruptedException {
            if (this.connected) {
                throw new IllegalStateException();
            } else {
                this.connected = true;
                return this.binderQueue.take();
            }
        }
    }

    /**
     * A hand-written client for the interface named by the token. Each call writes the token,
     * makes a blocking transact with flags 0, rethrows any remote exception and then reads the
     * reply.
     */
    public static class AdIdService implements IInterface {
        private final IBinder remote;

        public AdIdService(IBinder paramIBinder) {
            remote = paramIBinder;
        }

        public IBinder asBinder() {
            return remote;
        }

        public String getAdId() throws RemoteException {
            Parcel localParcel1 = Parcel.obtain();
            Parcel localParcel2 = Parcel.obtain();

            String str;
            try {
                localParcel1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                remote.transact(1, localParcel1, localParcel2, 0);
                // readException rethrows an exception that the service wrote into the reply, and
                // queryAdId's catch reports it through postError.
                localParcel2.readException();
                str = localParcel2.readString();
            } finally {
                localParcel2.recycle();
                localParcel1.recycle();
            }

            return str;
        }

        public boolean isAdTrackingLimited(boolean paramBoolean) throws RemoteException {
            Parcel localParcel1 = Parcel.obtain();
            Parcel localParcel2 = Parcel.obtain();

            boolean bool;
            try {
                localParcel1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The boolean argument is sent as int 1 or 0.
                localParcel1.writeInt(paramBoolean ? 1 : 0);
                remote.transact(2, localParcel1, localParcel2, 0);
                localParcel2.readException();
                // Any non-zero reply int counts as true.
                bool = 0 != localParcel2.readInt();
            } finally {
                localParcel2.recycle();
                localParcel1.recycle();
            }

            return bool;
        }
    }
}
