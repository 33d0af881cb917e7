package com.lorvarix.library.data.remote.search.model

/**
 * @property sections 작품 정보
 * - null 값 없음.
 * */
data class SearchResponse(
    val sections: List<Section>
) {
    /**
     * @property items 섹션 별 작품 정보
     * - null 값 없음.
     * @property type 섹션 정보
     * - null 값 없음.
     * */
    data class Section(
        val type: String,
        val items: List<SearchingComic>
    ) {
        /**
         * @property adult 성인 작품 여부
         * - null 값 없음.
         * @property alias 작품 이름에 대한 alias
         * - null 값 없음.
         * @property authors 작품 작가 리스트
         * - null 값 없음.
         * @property id 작품 id
         * - null 값 없음.
         * @property title 작품 이름
         * - null 값 없음.
         * @property updatedAt 작품 업데이트 시간
         * - null 값 없음.
         * */
        data class SearchingComic(
            val id: String,
            val alias: String,
            val adult: Boolean,
            val updatedAt: Long,
            val authors: List<SearchingComicArtist>,
            val title: String
        ) {
            /**
             * Author entry of a searched comic. Both name and id are non-nullable, so each author
             * needs both values to be built, unlike the ranking years lists, which may be null.
             * Neither field carries a default value.
             */
            data class SearchingComicArtist(
                val name: String,
                val id: String
            )
        }
    }
}
