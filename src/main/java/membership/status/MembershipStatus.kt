package membership.status

/**
 * 멤버십 상태 (MembershipStatusMapper 가 서버의 Membership 데이터에서 만듭니다)
 */
enum class MembershipStatus {
    Active,
    ActiveWillStop,
    Pause,
    Expired,
}
