package membership.status

/**
 * 멤버십 항목의 결제 버튼이 실행하는 동작
 *
 * Stop: 구독 해지, Restart: 구독 재시작, RetryPurchase: 결제 재시도,
 * ChangePaymentMethod: 결제 수단 변경, None: 버튼 없음
 */
enum class PaymentAction {
    Stop,
    Restart,
    RetryPurchase,
    ChangePaymentMethod,
    None,
}
