/*
 * Gives WebViews a black look: any view passed to onCreateWindow gets a black background, and
 * getDefaultVideoPoster returns a 10×10 bitmap filled black. The bitmap is built on the first
 * request and then reused for every later call.
 */
package app.stories;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BlackPosterChromeClient extends WebChromeClient {

    public Bitmap poster;
    public final Object posterLock = new Object();

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A null view is skipped, but the call still goes on to the superclass, so window creation
        // itself is unchanged.
        if (view != null) {
            view.setBackgroundColor(Color.BLACK);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Double-checked creation: the lock is taken only while poster is null, and the second
        // check inside it stops two threads that both saw null from each drawing a bitmap.
        if (poster == null) {
            synchronized (posterLock) {
                if (poster == null) {
                    Bitmap poster = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    Canvas c = new Canvas(poster);
                    c.drawRect(0, 0, 10, 10, paint);
                    this.poster = poster;
                }
            }
        }
        return poster;
    }
}
