package usecase

import app.flow.EpisodeDownloadRepository

// kind has no effect; every value keeps the repository alike
class RepositoryHolder(
    val repository: EpisodeDownloadRepository,
    kind: Int,
)
