package F0;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** Name the code uses for androidx's {@link ExifInterface}, read from an image file. */
public class g_2 extends ExifInterface {
    public g_2(String filename) throws IOException {
        super(filename);
    }
}
