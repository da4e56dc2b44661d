/*
 * Fills ITEM_ARRAY with 1, 2, 3 at indexes 0 to 2. Its size is the length of
 * StringHelper.createArray(3), which must be at least 3.
 */
package app.stories;

import app.deferred.StringHelper;

public abstract class ItemStateArrays {
    public static final int[] ITEM_ARRAY = new int[StringHelper.createArray(3).length];

    static {
        ITEM_ARRAY[0] = 1;
        ITEM_ARRAY[1] = 2;
        ITEM_ARRAY[2] = 3;
        // Second mapping is built but not kept
        int[] unusedMapping = new int[StringHelper.createArray(3).length];
        unusedMapping[2] = 1;
        unusedMapping[0] = 2;
    }
}
