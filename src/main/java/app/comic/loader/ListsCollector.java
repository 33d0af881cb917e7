/*
 * Receives each pair a flow emits and spreads it over a search view model: the first item goes to
 * resultInput, the second to errorInput, then Success goes to queryInput.
 */
package app.comic.loader;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

public final class ListsCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final SearchViewModel viewModel;

   public ListsCollector(SearchViewModel vm) {
      this.viewModel = vm;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
      mf.m_2 pair = (mf.m_2)value;
      List list = (List)pair.a;
      List errors = (List)pair.b;
      // Both lists are posted before the state becomes Success.
      AppUtils.postIfChanged(this.viewModel.resultInput, list);
      AppUtils.postIfChanged(this.viewModel.errorInput, errors);
      AppUtils.postIfChanged(this.viewModel.queryInput, CoroutineState.Success.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
