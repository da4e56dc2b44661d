// The slider's audio state under the name this package uses; see types.AudioState.
package audio

typealias AudioState = types.AudioState
