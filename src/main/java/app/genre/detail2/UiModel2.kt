/*
 * Genre detail model whose hash and text are written as if banner and error slots sat among its
 * fields; equals is still generated from the six properties.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class UiModel2(
    val state: GenresState?,
    val genres: List<Genre>?,
    val genresError: Throwable?,
    val genreId: String?,
    val preference: GenreDetailPreference?,
    val refresh: Boolean?,
) {
    // The banner and error slots of the model are always null, but still take part in hashing and printing.
    override fun hashCode(): Int {
        // 29791 is 31 cubed, so state is shifted past two null banner slots that each add 0. The
        // last multiply stands for the trailing null error slot, and all-null fields give 0.
        var result = (state?.hashCode() ?: 0) * 29791
        result = (result + (genres?.hashCode() ?: 0)) * 31
        result = (result + (genresError?.hashCode() ?: 0)) * 31
        result = (result + (genreId?.hashCode() ?: 0)) * 31
        result = (result + (preference?.hashCode() ?: 0)) * 31
        return (result + (refresh?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String =
        "UiModel(state=$state, banners=null, bannersError=null, genres=$genres, genresError=$genresError" +
            ", genreId=$genreId, preference=$preference, refresh=$refresh, error=null)"
}
