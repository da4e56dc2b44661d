package A3;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.Arrays;
import java.util.Random;

/**
 * Name the code uses for ExoPlayer's {@link ShuffleOrder.DefaultShuffleOrder}. The code reads its
 * state as fields: b is the shuffled indices, a the random source. a(count) inserts count new
 * indices at the front of the playlist (cloneAndInsert(0, count)), the way the library does.
 */
public class N_2 extends ShuffleOrder.DefaultShuffleOrder {
    public final Random a;
    public final int[] b;

    public N_2(int[] shuffled, Random random) {
        super(shuffled, random.nextLong());
        this.a = random;
        this.b = shuffled;
    }

    public N_2 a(int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionValues = new int[insertionCount];
        for (int i = 0; i < insertionCount; i++) {
            insertionPoints[i] = a.nextInt(b.length + 1);
            int swapIndex = a.nextInt(i + 1);
            insertionValues[i] = insertionValues[swapIndex];
            insertionValues[swapIndex] = i;
        }
        Arrays.sort(insertionPoints);
        int[] newShuffled = new int[b.length + insertionCount];
        int indexInOldShuffled = 0;
        int indexInInsertionList = 0;
        for (int i = 0; i < b.length + insertionCount; i++) {
            if (indexInInsertionList < insertionCount && indexInOldShuffled == insertionPoints[indexInInsertionList]) {
                newShuffled[i] = insertionValues[indexInInsertionList++];
            } else {
                newShuffled[i] = b[indexInOldShuffled++];
                if (newShuffled[i] >= 0) {
                    newShuffled[i] += insertionCount;
                }
            }
        }
        return new N_2(newShuffled, new Random(a.nextLong()));
    }
}
