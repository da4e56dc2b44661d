// The name the stories SDK code uses for its playback mode enum.
package P7

/** The stories SDK's playback modes ([types.PlaybackMode]) under the name the code uses. */
typealias g_2 = types.PlaybackMode
