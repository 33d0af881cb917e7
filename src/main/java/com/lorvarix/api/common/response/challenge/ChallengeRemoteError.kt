/*
 * Challenge error reported by the server. The public constructor accepts any code and message, so
 * an instance can carry codes that are not listed in Type.
 */
package com.lorvarix.api.common.response.challenge

class ChallengeRemoteError(code: Int, message: String) : ChallengeError(code, message) {

    /**
     * Known server codes with default messages. Nothing in this class ties an instance to an
     * entry, so matching happens by comparing code with Type.code.
     */
    enum class Type(val code: Int, val message: String) {
        /**
         * The list mixes an HTTP status (401) with five-digit service codes.
         */
        Unauthorized(401, "Unauthorized."),
        AccessDenied(40003, "Access denied."),
        NotFoundComic(40104, "The comic does not exist."),
        NotFoundEpisode(40105, "The episode does not exist."),
        BlindedContent(40123, "The content was blinded."),
        DeletedContent(40124, "The content was deleted."),
        NoEpisodes(40127, "There are no episodes"),
        UnauthorizedAdult(40122, "The user cannot access the adult contents."),
        InvalidatedEmail(40106, "Email verification required.")

    }
}
