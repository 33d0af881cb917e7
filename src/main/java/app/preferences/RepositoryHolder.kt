/*
 * Holds one EpisodeDownloadRepository, exposed read-only as repository.
 */
package app.preferences

import app.download.EpisodeDownloadRepository

class RepositoryHolder(val repository: EpisodeDownloadRepository)
