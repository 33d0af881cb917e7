package app.util7

import app.collections3.formatDateYmd
import app.comic.ui2.ResultMapper
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.PostStatus
import app.comment2.Stamp
import app.comment2.UserType
import com.lorvarix.library.data.remote.comment.dto.CommentResponse

@Suppress("UNCHECKED_CAST")
public fun CommentResponse.toCommentItem(): Comment {
    val rawText2: String? = this.rawText;
    val comicReferenceRegex: Regex = Regex("\\[(.*?)]\\((.*?)\\)");
    // Each reference becomes its path segments followed by the "index" and "position" query values
    var destructuredRefs: ArrayList<List<String>>? = null;
    if (rawText2 != null) {
        val matches: List<MatchResult> = comicReferenceRegex.findAll(rawText2).toList();
        if (matches.isNotEmpty()) {
            val destination: ArrayList<List<String>> = ArrayList(matches.size);
            for (match: MatchResult in matches) {
                // Splits on the first "?" only, so any later "?" stays in the query.
                val parts: List<String> = match.groupValues.get(2).split("?", limit = 2);
                val path: String = parts.get(0);
                val query: String? = parts.getOrNull(1);
                val pathSegments: ArrayList<String> = ArrayList();
                for (segment in path.split("/")) {
                    // Empty segments from leading, trailing or doubled slashes are dropped, so
                    // they do not shift the indices read below.
                    if (segment.length > 0) {
                        pathSegments.add(segment);
                    }
                }
                val queryMap: Map<String, String>;
                if (query != null) {
                    val pairs: ArrayList<Pair<String, String>> = ArrayList();
                    for (entry in query.split("&")) {
                        // Entries without "=" are skipped. A value may itself contain "=", since
                        // only the first one splits.
                        val explicitParts: List<String> = entry.split("=", limit = 2);
                        val pair: Pair<String, String>? =
                            if (explicitParts.size == 2) Pair(explicitParts.get(0), explicitParts.get(1)) else null;
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // With a repeated key, the last value wins.
                    queryMap = pairs.toMap();
                } else {
                    queryMap = emptyMap();
                }
                val stampChapter: String = queryMap.get("index") ?: "0";
                val stampPosition: String = queryMap.get("position") ?: "0.0";
                destination.add(pathSegments + listOf(stampChapter, stampPosition));
            }
            destructuredRefs = destination;
        }
    }
    val contentId: String = this.contentId ?: "";
    val episodeId: String = this.episodeId ?: "";
    val commentId: String = this.commentId ?: "";
    val contentTitle: String = this.contentTitle ?: "";
    val episodeDisplayName: String = this.episodeDisplayName ?: "";
    val contentAlias: String = this.contentAlias ?: "";
    val episodeType: String = this.episodeType ?: "";
    val episodeAlias: String = this.episodeAlias ?: "";
    val userId: String = this.userId ?: "";
    val fromName: UserType = UserType.fromName(this.userType ?: "");
    val nickname: String = this.nickname ?: "";
    val rawText: String = this.rawText ?: "";
    val stamps: List<Stamp>;
    if (destructuredRefs != null) {
        val stampList: ArrayList<Stamp> = ArrayList(destructuredRefs.size);
        for (ref: List<String> in destructuredRefs) {
            // Indices fit a three-segment link path. "[t](comic/a/b?index=2&position=0.5)" gives
            // [comic, a, b, 2, 0.5], which becomes Stamp(a, b, 2, 0.5f). Unparsable numbers fall
            // back to 0. Links with fewer than three path segments give no stamp.
            if (ref.size < 5) continue;
            stampList.add(Stamp(ref.get(1), ref.get(2),
                    ref.get(3).toLongOrNull() ?: 0L,
                    ref.get(4).toFloatOrNull() ?: 0.0f));
        }
        stamps = stampList;
    } else {
        stamps = emptyList();
    }
    val isLiked: Boolean = this.hasLiked ?: false;
    val createdAt: String = formatDateYmd(this.createdAt);
    val updatedAt: String = formatDateYmd(this.updatedAt);
    val likeCount: Int = this.likeCnt ?: 0;
    val replyCount: Int = this.replyCnt ?: 0;
    val displayType: String? = this.displayType;
    var obj: PostStatus? = null;
    for (entry: PostStatus in PostStatus.entries) {
        // The match ignores case. A null or unknown displayType falls back to NORMAL.
        if (entry.name.equals(displayType, true)) {
            obj = entry;
            break;
        }
    }
    val status: PostStatus = obj ?: PostStatus.NORMAL;
    val fromName2: CommentType = CommentType.fromName(this.commentType);
    val isBest: Boolean = this.best == true;
    val rawText3: String? = this.rawText;
    val plainDisplayText: String = if (rawText3 == null) "" else
        Regex("\\[(#\\d+p)\\]\\(comic/[^)]+\\)").replace(rawText3, ResultMapper(3) as (MatchResult) -> CharSequence);
    return Comment(contentId, episodeId, commentId, contentTitle, episodeDisplayName, contentAlias, episodeType, episodeAlias, userId, fromName, rawText, stamps, nickname, false, isLiked, status, createdAt, updatedAt, likeCount, replyCount, null, fromName2, isBest, plainDisplayText);
}
