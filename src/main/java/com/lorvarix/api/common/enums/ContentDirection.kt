package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 *  콘텐츠가 좌우 / 우좌 중 어느쪽부터 읽혀야 하는지 정보
 */
enum class ContentDirection {
    // 좌우 순서로 읽음. 즉 왼쪽 첫번째 장면을 보고 플립을 진행하면 다음 두번째 장면으로 넘어감.
    @SerializedName("ltr") LEFT_TO_RIGHT,
    // 우좌 순서로 읽음. 즉 오른쪽 첫번째 장면을 보고 플립을 진행하면 다음 두번째 장면으로 넘어감.
    @SerializedName("rtl") RIGHT_TO_LEFT
}
