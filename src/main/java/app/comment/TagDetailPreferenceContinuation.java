/*
 * Keeps the suspended state of PreferenceCollector.handlePreference: the resume result, a label,
 * and the owner and preference held across a suspension. invokeSuspend stores the result, marks
 * the call as a resume by setting the label's top bit, then re-enters handlePreference with a null
 * first argument.
 */
package app.comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class TagDetailPreferenceContinuation extends ContinuationImpl {
  public Object result;
  public final PreferenceCollector outer;
  public int label;
  public PreferenceCollector owner;
  public TagDetailPreference preference;

  public TagDetailPreferenceContinuation(PreferenceCollector preferenceCollector, Continuation continuationCallback) {
    super(continuationCallback);
    outer = preferenceCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return outer.handlePreference(null, this);
  }
}
