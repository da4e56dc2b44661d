package camera.preview;

/**
 * How the preview fills its view (CameraX's PreviewView.ScaleType, same constants in the same
 * order): fill or fit, aligned to the start, centre or end.
 */
public enum JobImagesFragmentComponent {
    FILL_START,
    FILL_CENTER,
    FILL_END,
    FIT_START,
    FIT_CENTER,
    FIT_END
}
