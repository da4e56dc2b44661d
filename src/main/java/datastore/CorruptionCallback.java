package datastore;

import androidx.datastore.core.CorruptionException;

/**
 * Name the code uses for a DataStore corruption handler (ReplaceFileCorruptionHandler): called
 * with the exception when the stored data cannot be read; the result replaces the data.
 */
public interface CorruptionCallback {
    Object onCorruption(CorruptionException exception);
}
