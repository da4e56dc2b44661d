/*
 * Computes the average brightness of each analyzed frame: every call reads the bytes of the first
 * plane of the incoming image, averages them as unsigned values and passes the mean to each
 * registered listener, then closes the image. The work is skipped when the listener list is empty,
 * but the constructor seeds the list with NoOpConsumer.INSTANCE, so it starts non-empty.
 */
package imageupload;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

import x.A_2;
import x.V_2;
import x.h0_2;

import z8.l_2;

/**
 * Brightness analyzer: reports the mean value of the first image plane to the listeners.
 */
public final class BrightnessAnalyzer implements A_2 {
    public final ArrayList listeners;

    public final ArrayDeque timestamps;

    @Override
    public final void a(h0_2 image) {
        if (!this.listeners.isEmpty()) {

            long currentTime = System.currentTimeMillis();
            this.timestamps.push(currentTime);

            // Keeps at most seven entries: push adds at the head and the oldest are dropped from
            // the tail, so the initial capacity of 5 given in the constructor is no limit.
            while (this.timestamps.size() >= 8) {
                this.timestamps.removeLast();
            }

            Long firstTimestamp = (Long) this.timestamps.peekFirst();
            Long lastTimestamp = (Long) this.timestamps.peekLast();

            this.timestamps.size();
            ((Number) this.timestamps.getFirst()).longValue();
            V_2[] planes = image.b.j();
            ByteBuffer data = planes[0].e();
            ((Buffer) data).rewind();
            int remaining = data.remaining();
            byte[] bytes = new byte[remaining];
            data.get(bytes);
            ArrayList<Integer> pixels = new ArrayList<>(remaining);

            for (int index = 0; index < remaining; index++) {
                // Masking with 0xFF reads each byte as unsigned, so a byte of -1 counts as 255 and
                // the mean stays within 0 to 255.
                pixels.add(Integer.valueOf(bytes[index] & 0xFF));
            }

            double sum = 0.0D;
            int count = 0;

            for (Number element : pixels) {
                sum += (double) element.intValue();
                if (++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }

            // An empty buffer gives a count of 0 and a mean of NaN, which listeners receive as is.
            double mean = count == 0 ? Double.NaN : sum / count;

            for (Object element : this.listeners) {
                ((l_2) element).b(mean);
            }
        }

        // Runs whether or not any listener exists, so every frame passed in is closed.
        image.close();
    }

    public BrightnessAnalyzer() {
        NoOpConsumer noOp = NoOpConsumer.INSTANCE;
        this.timestamps = new ArrayDeque(5);
        ArrayList list = new ArrayList();
        list.add(noOp);
        this.listeners = list;
    }
}
