package membership.status

import com.lorvarix.library.data.core.membership.Membership

/**
 * 멤버십 상태 매퍼
 * 
 * 서버의 Membership 데이터를 MembershipStatus 로 변환합니다.
 */
object MembershipStatusMapper {
    
    /**
     * Membership → MembershipStatus 변환
     * 
     * 변환 로직:
     * 1. status == "membership" && !stop → Active
     * 2. status == "membership" && stop → ActiveWillStop
     * 3. status == "pause" → Pause
     * 4. 그 외 → Expired
     * 
     * @param membership 서버의 멤버십 데이터
     * @return MembershipStatus
     */
    fun toStatus(membership: Membership): MembershipStatus {
        return when {
            // Status strings are compared exactly, so case matters; stop only splits the
            // membership status.
            membership.status == "membership" && !membership.stop -> {
                MembershipStatus.Active
            }
            membership.status == "membership" && membership.stop -> {
                MembershipStatus.ActiveWillStop
            }
            membership.status == "pause" -> {
                MembershipStatus.Pause
            }
            else -> {
                // Any other status, including null or unknown strings, maps to Expired.
                MembershipStatus.Expired
            }
        }
    }
}
