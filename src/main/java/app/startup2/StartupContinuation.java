/*
 * Saves the state of TokenAuthenticator.refreshAccessToken across a suspension: the resume result,
 * a label, a saved object, the application and the response. On resume, invokeSuspend records the
 * result and sets the label's top bit. It then calls refreshAccessToken again with its owner, two
 * nulls and this continuation.
 */
package app.startup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.comics.ComicsApplication;

import okhttp3.Response;

public final class StartupContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final TokenAuthenticator owner;
  public Object saved;
  public ComicsApplication application;
  public Response response;

  public StartupContinuation(TokenAuthenticator tokenAuthenticator, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = tokenAuthenticator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return TokenAuthenticator.refreshAccessToken(this.owner, null, null, this);
  }
}
