/*
 * Contract for reading comics either as a flow through getFlow or as a Collection through
 * fetchAll.
 */
package comic.source;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import og.g;
import comic.source.f;

public interface ComicDataSource {
    Qf.i getFlow(g name, Yf.a_2 queryParams);

    Collection fetchAll(f constants, Function1 exceptionHandler);
}
