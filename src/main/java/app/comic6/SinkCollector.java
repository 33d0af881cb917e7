/*
 * Three shared collectors that accept values and return Unit without acting on them: kind 0
 * expects a ComicEpisodePreference, any other kind a String.
 */
package app.comic6;

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference;

public final class SinkCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final int type;

  public SinkCollector(int type) {
    this.type = type;
  }

  public static final SinkCollector preferenceSink = new SinkCollector(0);
  public static final SinkCollector textSink = new SinkCollector(1);
  public static final SinkCollector logSink = new SinkCollector(2);

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    // A value of the wrong type for the kind makes its cast throw ClassCastException; null passes.
    switch (type) {
      case 0:
        {
          ComicEpisodePreference preference = (ComicEpisodePreference) value;
          return kotlin.Unit.INSTANCE;
        }
      case 1:
        {
          String text = (String) value;
          return kotlin.Unit.INSTANCE;
        }
      // Kind 2, and any kind besides 0 and 1, lands here.
      default:
        {
          String text = (String) value;
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
