package app.ui.binding

/*
 * The view bindings of the referral landing screen under the names the screen builds them by: the
 * screen binds its layout with the shared bindings (the landing's content with ChartBinding, the
 * rate-card tutorial with AudioDetailBinding, the loading panel with SlotCardBinding, its included
 * rows with CardSectionBinding and ListSectionBinding, the header with HeaderBinding and the banner
 * with PlayerCardBinding).
 */

typealias ReferralContentBinding = ChartBinding
typealias RateCardBinding = AudioDetailBinding
typealias ProgressLayoutBinding = SlotCardBinding
typealias ReferralHeaderBinding = HeaderBinding
typealias ReferralInfoRowBinding = CardSectionBinding
typealias WorkerRankBinding = ListSectionBinding
typealias ReferralBannerBinding = PlayerCardBinding
