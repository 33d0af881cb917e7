/*
 * Collects a Boolean flow and throws each value away; the collector holds no state, so one shared
 * INSTANCE serves every caller.
 */
package app.social.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BooleanNoOpCollector implements kotlinx.coroutines.flow.FlowCollector {
   public static final BooleanNoOpCollector INSTANCE;

   static {
      BooleanNoOpCollector collector = new BooleanNoOpCollector();
      INSTANCE = collector;
   }

   /**
    * Unboxing throws if the value is null or is not a Boolean.
    */
   public Object emit(Object value, Continuation continuation) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
