package usecase

import app.flow.ContentRepository

// kind has no effect; every value keeps the repository alike
class RepositoryHolder(
    val repository: ContentRepository,
    kind: Int,
)
