package com.lorvarix.library.data.remote.tag.detail.model

/**
 * @property alias 작품에 대한 alias
 * - null 값 없음.
 * @property artists 작품 작가 리스트
 * - null 값 없음.
 * @property badges 작품 배지
 * - 작품의 배지 코드를 나타냅니다.
 * @property contentsState 작품 상태
 * @property genres 작품 장르
 * @property id 작품 id
 * - null 값 없음.
 * @property title 작품 이름
 * - null 값 없음.
 * @property updatedAt 작품 업데이트 시간
 * - null 값 없음.
 * */
data class TaggedComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Artist>,
    val genres: List<String>,
    val badges: String,
    val contentsState: String,
    val updatedAt: Long
) {
    /**
     * @property name 작가 이름
     * - null 값 없음.
     * */
    data class Artist(
        val name: String
    )
}
