package app.genres

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.user.genre.UserGenres

/**
 * The genre bar's genres (Genre.process): a signed-in user's own genres in their order, adult
 * genres only for an adult, and an "all" entry labelled [label] in front unless one is there.
 */
internal fun FetchComicsByGenre(viewModel: GenreRankingViewModel, userGenres: UserGenres?, genres: List<Genre>, label: String): List<Genre>? =
    with(Genre) {
        genres.process(userGenres?.genres, viewModel.userState.getLegacyUser() != null, viewModel.userState.isAdult, label)
    }
