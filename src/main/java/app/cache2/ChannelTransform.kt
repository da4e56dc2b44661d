// Name the sharing code uses for the buffer settings of its merged flow.
package app.cache2

typealias ChannelTransform = BufferSpec
