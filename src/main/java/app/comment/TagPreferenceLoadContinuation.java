/*
 * Carries EventCollector.onTagSelected across a suspension, keeping the resume result, a label,
 * the owner and a TagDetailPreference. When resumed, invokeSuspend records the result and sets the
 * label's top bit to mark a resume. It then re-enters onTagSelected with a null first argument and
 * this continuation.
 */
package app.comment;

import app.calendar.EventCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class TagPreferenceLoadContinuation extends ContinuationImpl {
  public Object result;
  public final EventCollector outer;
  public int label;
  public EventCollector owner;
  public TagDetailPreference preference;

  public TagPreferenceLoadContinuation(EventCollector eventCollector, Continuation continuationCallback) {
    super(continuationCallback);
    outer = eventCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return outer.onTagSelected(null, this);
  }
}
