package com.lorvarix.library.data.remote.xapi.dto

import com.google.gson.annotations.SerializedName

/**
 * xapi 로그의 extension 모델 객체입니다.
 *
 * id, type, to, from, payload 는 xapi log 관련하여 동일하게 사용하시면 됩니다.
 * extension 에는 각 이벤트 구분에 따라 다르게 사용하시면 됩니다.
 *
 * @property project 프로젝트를 구분.
 * @property service 서비스를 구분.   (App = app | Web = web | Server = server)
 * @property env     환경을 구분(RealServer = r | CBTServer = c | TestServer = t)
 * @property fingerprint  fingerprint 는 퍼블리셔가 임의설정. 추후 별도 정책으로 설정할 수 있음.
 * @property lang 현재 사용 중인 언어 (default = KO)
 * @property description OPTIONAL. 이벤트에 대한 추가 설명
 * @property paymentId OPTIONAL. payment 구분 id. 결제 시도 할 때마다의 유니크 값
 * @property orderId OPTIONAL. 빌링(pg) order id
 * @property stepNum OPTIONAL. 결제 프로세스 구분 (1~3)
 * @property step OPTIONAL. 결제 프로세스 상세 설명
 * @property price OPTIONAL. 결제 금액
 * @property seq OPTIONAL. 현재 페이지 번호
 * @property currency OPTIONAL. 통화단위 (default = KRW)
 * @property countryCode OPTIONAL. 국가코드 (default = KR)
 * @property device OPTIONAL. 원격 클라이언트와의 연결을 관리하기 위해 사용
 * @property ipAddress OPTIONAL. 원격 클라이언트의 IP 주소
 * @property isApp OPTIONAL. 로그인 클라이언트가 앱 내부 접속인 경우 true, web 접속인 경우 false
 * @property isMobile OPTIONAL. 로그인 클라이언트가 모바일 웹 브라우저로 접속한 경우 true, PC로 접속한 경우 false
 * @property locale OPTIONAL. 현재 클라이언트가 선택한 언어를 표시
 * @property loginType OPTIONAL. 로그인 구분 (id 로그인 일 시 id, 페이스북, 트위터인 경우 SocaiLoginType 값)
 * @property socialType OPTIONAL. 로그인 타입이 소셜 타입인 경우 페이스북, 트위터 구분(facebook | twitter)
 * @property pg OPTIONAL. 결제 pg 값. (빌링 API)
 * @property productId OPTIONAL. 각 이벤트에 맞는 product id 값
 * @property productTitle OPTIONAL. 각 이벤트에 맞는 product 제목 값
 * @property isFirstPaymentProduction OPTIONAL. 첫결제 경험 계산을 위한 값
 * @property count OPTIONAL. 현재 앱에 몇 개의 에피소드가 충전되어있는지 (JSON 키는 "Count")
 * @property location 위치정보
 * @property traceId xapi trace id(이전 서버에서 내려오는 정보 사용)
 * @property requestUrl xapi 요청 시 호출 uri 정보(입력될 값은 이전 서버에서 내려오는 정보)
 *
 */
data class XApiExtensions(
        val project: String,                                     // [필수]
        val service: String,                                     // [필수] app 또는 web 또는 server
        val env: String,                                         // [필수] RealServer 또는 CBTServer 또는 TestServer
        val fingerprint: String,                                 // [필수] -> 현재 "-" 입력해주시면 됩니다.
        val platform: String? = null,                            // [옵션] 모바일 플렛폼 (ios, android, openstore)
        val targetUrl: String? = null,                           // [옵션] 이벤트 또는 이동 URL
        val refererUrl: String? = null,                          // [옵션] 이전 URL
        val eventFrom: String? = null,                           // [옵션] 이벤트 호출 위치
        val duration: Int? = null,                               // [옵션] 시간(초 단위)
        val region: String? = null,                              // [옵션] 레젼
        val lang: String,                                        // [필수] 언어 (default = KO)
        val description: String? = null,                         // [옵션] 이벤트 설명
        val paymentId: String? = null,                           // [옵션] 트랜젝션 아이디
        val orderId: String? = null,                             // [옵션] order id (결제 시 사용)
        val stepNum: Int? = null,                                // [옵션] 일련 번호
        val step: String? = null,                                // [옵션] step (nth) name
        val price: Float? = null,                                // [옵션] 결제 금액
        val amount: Int? = null,                                 // [옵션] 상품 개수 또는 포인트 개수
        val inventory: Int? = null,                              // [옵션] 에피소드 개수 (현재는 임박 에피소드의 경우만 포함(오늘의 글 등 추가 상품의 경우 어떻게 판단할지)), 하나도 없는 경우에도
        val currency: String? = null,                            // [옵션] 기본 값 (KRW)
        val countryCode: String? = null,                         // [옵션] 기본 값 (KR)
        val device: XApiDevice? = null,                          // [옵션] 로그인 플렛폼 (android, ios, browser, unknown)
        val ipAddress: String? = null,                           // [옵션] 아이피 주소 (ipv6, ipv4)
        val isApp: String? = null,                               // [옵션] 모바일앱 인지 아닌지
        val isMobile: String? = null,                            // [옵션] 모바일 브라우저로 접속한지 아닌지
        val locale: String? = null,                              // [옵션] 클라이언트 언어 선택 값 (한국어(한국), 영어(미국))
        val loginType: String? = null,                           // [옵션] ID, 페이스북, 트위터, 빠른 로그인 4가지
        val socialType: String? = null,                          // [옵션] 페이스북인지 트위터인지 구분 지어주는 값
        val pg: String? = null,                                  // [옵션] 결제 대행사
        val productId: String? = null,                           // [옵션] 상품 아이디
        val productTitle: String? = null,                        // [옵션] 상품 이름
        val isFirstPaymentProduction: Boolean? = null,           // [옵션] PRODUCTION 환경에서 최초 결제시만 true값
        @SerializedName("Count") val count: String? = null,      // [옵션] 시즌별 갯수가 몇개나 있는지
        val location: XApiLocation? = null,                      // [옵션] 위치 정보
        val traceId: String? = null,                             // [옵션] xapi trace id
        val requestUrl: String? = null,                          // [옵션] xapi 요청 url
        val memberId: String? = null,                            // [옵션] phone number join 시 발생된 코인 이벤트에 대한 사용자 정보
        val coinType: String? = null,                            // [옵션] revive 또는 free
        val massPresentId: String? = null,                       // [옵션] 대량 지급 id. (백오피스에서 확인)
        val couponCode: String? = null,
        val usageRestrictionId: String? = null,
        val companyEventPresentId: String? = null,
        val searchList: String? = null,                          // [옵션]  Tag, Genre(배열)
        val searchExList: String? = null,                        // [옵션]  Artist, Title (배열)

        val exactMatch: Boolean? = null,                         // [옵션]  검색결과 타입 (true: 완전일치, false: 포함)
        val search: String? = null,                              // [옵션]  검색어
        val seq: Int? = null,                                    // [옵션]  현재 페이지 번호
        val tagList: String? = null,                             // [옵션]  태그 정보들(,로 연결)
        val genreList: String? = null,                           // [옵션]  장르 정보들(,로 연결)
        val rating: Int? = null,                                 // [옵션]  0: All, 1: 15+(유의), 2: 18+(19금/성인)
        val episodeTitle: String? = null,                        // [옵션]  에피소드타이틀(id)
        val coin: Int? = null,                                   // [옵션]
        val userId: String? = null,                              // [옵션]  userId
        val speed: String? = null,                               // [옵션]  덬배속
        val commentId: String? = null,                           // [옵션]  덬글id
        val contentId: String? = null,                           // [옵션]  작품id
        val bannerId: String? = null,                            // [옵션]  배너ID
        val bannerTitle: String? = null,                         // [옵션]  배너타이틀
        val bannerType: String? = null,                          // [옵션]  배너타입
        val isAdultBanner: Boolean? = null,                      // [옵션]  19금 여부
        val genre: String? = null,                               // [옵션]
        val isAutoPlay: Boolean? = null,                         // [옵션]  이어보기버튼 동작인지 여부 (연속재생이 True, 나머지의 경우 False)
        val progressRate: Float? = null,                         // [옵션]  유저의 에피소드 읽음 지점 (0.1 ~ 1)
        val clientTimestamp: String? = null,                     // [옵션]  클라이언트 이벤트 발생 시점 (날짜 ISO)
        val pauseReason: String? = null,                         // [옵션]  뷰어로 들어온 경로 (자동연속재생 block으로 인해 찾는 경우)
        val episodeId: String? = null,                           // [옵션]  에피소드id
        val isCollectionType: Boolean? = null,                   // [옵션]  이어보기되는 에피소드가 시즌형태에 속하는지
        val episodeIds: List<String>? = null,                    // [옵션]  자동연속재생되는 에피소드 목록

        val contentTitle: String? = null,                        // [옵션]
        val episodeDisplayName: String? = null,                  // [옵션]
        val contentAlias: String? = null,                        // [옵션]
        val episodeName: String? = null,                         // [옵션]
        val parentId: String? = null,
        val userType: String? = null,                            // [옵션]
        val nickname: String? = null,
        val rawText: String? = null,                             // [옵션]
        val commentType: String? = null,                         // [옵션]
        val targetUserId: String? = null,                        // [옵션]
        val reportId: String? = null,                            // [옵션]
        val reportText: String? = null,                          // [옵션]
        val className: String? = null,                           // [옵션]
        val customId: String? = null,                            // [옵션]
        val parameter: String? = null,                           // [옵션]
        val downloadStatus: String? = null,                      // [옵션]
        val accessType: String? = null,                          // [옵션]
        val accessChannel: String? = null,                       // [옵션]
        val prodType: String? = null,                            // [옵션]
        val networkStatus: String? = null,                       // [옵션]
        val isAdult: Boolean? = null,                            // [옵션]
        val artistKeys: List<String>? = null,
        val isRevised: Boolean? = null,
        val pageIndex: Int? = null,

        val gestureType: String? = null,
        val zoomDirection: String? = null,
        val zoomScale: Float? = null,

        val favoriteAction: String? = null,                      // [옵션]
        val isFavorite: Boolean? = null,                         // [옵션]

        val calendarMonth: String? = null,

        val promotionId: String? = null,
        val promotionType: String? = null,

        val mktpushSubscribe: Boolean? = null,                   // [옵션]
        val mktemailSubscribe: Boolean? = null,                  // [옵션]
        val wufpushSubscribe: Boolean? = null,                   // [옵션]
        val favoritepushSubscribe: Boolean? = null,              // [옵션]
        val nightpushSubscribe: Boolean? = null,                 // [옵션]

        val userIsAdult: Boolean? = null,                        // [옵션]
        val hasViewedAdultEpisode: Boolean? = null,              // [옵션]
        val balanceCoin: Int? = null,                            // [옵션]
        val balancePoint: Int? = null                            // [옵션]
)
