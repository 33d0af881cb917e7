/*
 * Packs several no-argument callbacks for the episode-list fragment into one class, chosen by the
 * index given at construction. Index 0 builds the toolbar menu provider, which receives an index-1
 * instance and an event handler. Index 1 performs a back press, and index 2 opens the current
 * referer. Any other index builds a localized label map for artist roles. All branches share only
 * the fragment reference.
 */
package app.episodes;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import app.menu.ToolbarMenuProvider;
import kotlin.Pair;
import kotlin.Unit;

import com.lorvarix.library.data.core.artist.Artist;
import com.lorvarix.library.data.core.comic.ComicReferer;

public final class FragmentAction implements NoArgFunction {
  public final EpisodeListFragment2 fragment;
  /**
   * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the role-label
   * map.
   */
  public final int index;

  public FragmentAction(EpisodeListFragment2 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      // The return type depends on the branch: a ToolbarMenuProvider here, Unit for indexes 1 and
      // 2, and a Map otherwise. Callers must cast to whatever their index returns.
      case 0: return new ToolbarMenuProvider(
        Integer.valueOf(2131689476), null, (kotlin.jvm.functions.Function0) new FragmentAction(this.fragment, 1),
        (kotlin.jvm.functions.Function1) new EpisodesEventHandler(this.fragment, 2));
      case 1: {
        ComponentActivity activity = this.fragment.getActivity();
        // Without an attached activity, the back press is silently skipped and Unit is still
        // returned.
        if (activity != null) {
          OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
          if (dispatcher != null) CommonExtensionsKt.safeOnBackPressed(dispatcher);
        }
      } return Unit.INSTANCE;
      case 2: {
        EpisodeListFragment2 fragment = this.fragment;
        String title = fragment.getComicViewModel().getReferrerState().getValue();
        ComicReferer referer = fragment.getComicViewModel().getReferrerEvent().getValue();
        // Both the referrer title and the referer must be set; if either is null, nothing is
        // opened.
        if (title != null && referer != null) fragment.getEpisodesViewModel().openReferer(title, referer);
      } return Unit.INSTANCE;
      default: {
        // The array holds one pair per role, nine in all. mapOf keeps this insertion order, so
        // iteration yields Writer first and Label last.
        Pair[] pairArr = new Pair[9];
        Artist.Role writer = Artist.Role.Writer;
        Fragment fragment = this.fragment;
        String string = fragment.getString(2132017275);
        pairArr[0] = new Pair(writer, string);
        Artist.Role scripter = Artist.Role.Scripter;
        String string2 = fragment.getString(2132017273);
        pairArr[1] = new Pair(scripter, string2);
        Artist.Role painter = Artist.Role.Painter;
        String string3 = fragment.getString(2132017271);
        pairArr[2] = new Pair(painter, string3);
        Artist.Role original = Artist.Role.Original;
        String string4 = fragment.getString(2132017270);
        pairArr[3] = new Pair(original, string4);
        Artist.Role illustrator = Artist.Role.Illustrator;
        String string5 = fragment.getString(2132017267);
        pairArr[4] = new Pair(illustrator, string5);
        Artist.Role translator = Artist.Role.Translator;
        String string6 = fragment.getString(2132017274);
        pairArr[5] = new Pair(translator, string6);
        Artist.Role model = Artist.Role.Model;
        String string7 = fragment.getString(2132017269);
        pairArr[6] = new Pair(model, string7);
        Artist.Role publisher = Artist.Role.Publisher;
        String string8 = fragment.getString(2132017272);
        pairArr[7] = new Pair(publisher, string8);
        Artist.Role label = Artist.Role.Label;
        String string9 = fragment.getString(2132017268);
        pairArr[8] = new Pair(label, string9);
        return kotlin.collections.MapsKt.mapOf(pairArr);
      }
    }
  }
}
