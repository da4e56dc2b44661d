// Name the code uses for ExoPlayer's MediaItem.LiveConfiguration (target, min and max offset,
// min and max playback speed); a Kotlin type alias, as the class is final.
package app.referral

typealias ReferralNudgeEntryPoint = com.google.android.exoplayer2.MediaItem.LiveConfiguration
