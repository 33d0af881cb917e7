package app.arcade.attendance;

import com.lorvarix.library.data.core.genre.GenreTemplates;

import app.tagsearch2.CallbackDispatcher;

/**
 * Forwards a genre tap to the holder's clickListener together with the item's position.
 */
public final class GenreSelectAction extends sf.i implements Af.m_2 {
  public final GenreViewHolder viewModel;
  public final GenreTemplates.GenreDescription genre;
  public final int position;

  public GenreSelectAction(GenreViewHolder viewModel, GenreTemplates.GenreDescription genre, int position, qf.d_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.genre = genre;
    this.position = position;
  }

  /**
   * Ignores value. The copy keeps the same holder, genre and position.
   */
  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    GenreTemplates.GenreDescription genre = this.genre;
    int position = this.position;
    return new GenreSelectAction(viewModel, genre, position, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    GenreSelectAction action = (GenreSelectAction) create((app.unit.D_2) value, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    CallbackDispatcher dispatcher = viewModel.clickListener;
    // Uses the position captured at construction, not one read at tap time.
    Integer integer = new Integer(position);
    dispatcher.invoke(genre, integer);
    return app.unit.D_2.a;
  }
}
