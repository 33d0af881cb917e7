/*
 * Stateless holder whose shared instance is exposed as ComicRepository.holder.
 */
package comic.source;

public final class ComicSourceHolder {

    public static final ComicSourceHolder instance = new ComicSourceHolder();
}
