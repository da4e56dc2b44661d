package media.decoding;

/**
 * Name the code uses for ExoPlayer's MetadataDecoderFactory as the merged helper class implements
 * it: its methods (isMetadataMimeType = supportsFormat, createDecoder) are the helper's own, so this
 * is a marker.
 */
public interface DecoderFactory {
}
