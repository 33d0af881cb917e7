/*
 * Streams one remote image for Glide over OkHttp. loadData copies the GlideUrl's headers into a
 * request and enqueues it through the Firebase Performance wrapper, with this object as the OkHttp
 * callback. onResponse or onFailure then reports to the stored Glide callback; a successful body
 * is handed over wrapped in a ContentLengthInputStream. Glide later calls cleanup to close the
 * stream and body, and cancel can stop the call while it is still running.
 */
package app.network;

import com.bumptech.glide.load.model.GlideUrl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide fetcher that streams a GlideUrl over OkHttp and is also the OkHttp callback for its own
 * call. The stream, body, callback and call fields hold per-load state, so one instance serves one
 * load at a time.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback
{
  private final Call.Factory client;
  private final GlideUrl url;
  private InputStream stream;
  private ResponseBody responseBody;
  private DataFetcher.DataCallback<? super InputStream> callback;
  /**
   * Volatile because cancel can run on a different thread from loadData; cancel copies it into a
   * local so the null check and the cancel act on the same call.
   */
  private volatile Call call;

  public OkHttpStreamFetcher(Call.Factory client, GlideUrl url)
  {
    this.client = client;
    this.url = url;
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass()
  {
    return InputStream.class;
  }

  @Override
  public void cleanup()
  {
    try
    {
      if (this.stream != null)
        this.stream.close();
    }
    catch (IOException ignored)
    {
      // Closing failures are ignored; the stream is released either way.
    }
    // The body is closed on its own because on a failed HTTP status only the body is set and no
    // stream exists, so cleanup must still release it.
    if (this.responseBody != null)
      this.responseBody.close();
    // Drops the Glide callback so this fetcher stops referring to it once the load is over.
    this.callback = null;
  }

  @Override
  public void cancel()
  {
    Call currentCall = this.call;
    if (currentCall != null)
      currentCall.cancel();
  }

  @Override
  @NonNull
  public DataSource getDataSource()
  {
    return DataSource.REMOTE;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback)
  {
    Request.Builder builder = new Request.Builder().url(this.url.toStringUrl());
    Iterator<Map.Entry<String, String>> iterator = this.url.getHeaders().entrySet().iterator();
    // Adds each header from the GlideUrl in iteration order; when the iterator runs out, the
    // request is built and sent, so an empty header map sends the request with no extra headers.
    while (true)
    {
      if (!iterator.hasNext())
      {
        Request request = builder.build();
        // The callback and call are stored before enqueueing because OkHttp may run onResponse or
        // onFailure on another thread, and both read this.callback.
        this.callback = callback;
        this.call = this.client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
        return;
      }
      Map.Entry<String, String> entry = iterator.next();
      builder.addHeader(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void onFailure(@NonNull Call call, @NonNull IOException e)
  {
    // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for this tag.
    if (Log.isLoggable("OkHttpFetcher", 3))
      Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
    this.callback.onLoadFailed(e);
  }

  @Override
  public void onResponse(@NonNull Call call, @NonNull Response response)
  {
    // Stored before the status check so that cleanup closes the body whether the response
    // succeeded or not.
    this.responseBody = response.body();
    if (response.isSuccessful())
    {
      // A successful response is required to have a body here; checkNotNull throws if it is null.
      long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
      InputStream inputStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
      this.stream = inputStream;
      this.callback.onDataReady(inputStream);
      return;
    }
    // A status outside 200 to 299 becomes an HttpException with the response message and code, and
    // no stream is opened.
    this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
  }
}
