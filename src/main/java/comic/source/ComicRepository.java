/*
 * Extends ComicDataSource with three id sets and two comic lookups; holder is an implicitly static
 * constant pointing at the shared ComicSourceHolder.
 */
package comic.source;

import java.util.Collection;
import java.util.Set;

import og.g;

public interface ComicRepository extends ComicDataSource {

    ComicSourceHolder holder = ComicSourceHolder.instance;

    Set getSavedIds();

    Set getNewIds();

    Set getOldIds();

    Collection getComics(g name, Yf.a_2 queryParams);

    Collection getPrefetched(g name, Yf.c_2 queryParams);
}
