/*
 * Adapts TagComicsPageKt.tagComicsPage into a two-argument function. Each invoke passes the
 * captured TagDetailViewModel along with the given size and token, and returns the resulting Flow
 * of comic page responses.
 */
package app.comment;

import com.lorvarix.library.data.core.PagingResponse;
import com.lorvarix.library.data.core.comic.Comic;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ComicListFlowFactory implements Function2<Integer, Integer, Flow<PagingResponse<Comic>>> {
  public final TagDetailViewModel viewModel;

  public ComicListFlowFactory(TagDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Flow<PagingResponse<Comic>> invoke(Integer size, Integer token) {
    return TagComicsPageKt.tagComicsPage(viewModel, size, token);
  }
}
