package usecase

import app.flow.DownloadsPreferenceHolder

// kind has no effect; every value keeps the repository alike
class LocalDataHolder(
    val dataSource: DownloadsPreferenceHolder,
    kind: Int,
)
