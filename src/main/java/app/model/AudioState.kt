// The slider's audio state under the name this package uses; see types.AudioState.
package app.model

typealias AudioState = types.AudioState
