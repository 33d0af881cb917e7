package app.comic6

import app.pribeto.StepSuspendLambda

class LoadPribeToCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val alias: String,
) {
    suspend fun collect() {
        // Preference state for this alias feeds ResultCollector.COMIC_STATE.
        Xg.x_2(viewModel.getPreferenceState(alias), StepSuspendLambda(3, 7, null))
            .collect(ResultCollector.COMIC_STATE)
    }
}
