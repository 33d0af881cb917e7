package app.flow

import app.datastore.DownloadsContext

/**
 * The downloads library's local preference source (LocalDataHolder's dataSource): holds the context of
 * the downloads data store ("downloads_preference"), which the library screen reads its saved filter from
 * (LibraryViewModel.updateComicFromStore).
 */
class DownloadsPreferenceHolder(val repository: DownloadsContext)
