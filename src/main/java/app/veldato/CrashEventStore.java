/*
 * Stores crash events as UTF-8 files per session and keeps each session's count within a limit
 * taken from settings. persistEvent serializes an event, names the file from an atomic counter and
 * writes it. It then sorts that session's matching files and deletes from the front until the
 * limit holds. listEventFiles gathers files from three store directories.
 */
package app.veldato;

import android.util.Log;

import app.deferred.FileComparator;
import reportfiles.ExtensionFileFilter;
import reportfiles.FileEnvironment;
import reportjson.EventSerializer;
import reportmodel.CrashEvent;
import settings.SettingsProvider;
import stringutil.EnumCodes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashEventStore {
    public static final int MAX_EVENTS = 15;
    public static final FileComparator fileComparator = new FileComparator(26);
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final ExtensionFileFilter fileFilter = new ExtensionFileFilter(2);
    public static final EventSerializer serializer = new EventSerializer();
    /**
     * Starts at 0 per store; getAndIncrement hands each concurrent persistEvent call a distinct
     * number, so event file names in one store do not collide.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileEnvironment idProvider;
    public final FileStore fileStore;
    public final SettingsProvider settingsProvider;

    /**
     * Session and priority files are merged and sorted as one list, while native reports are
     * sorted on their own and appended, so native reports always come last whatever the comparator
     * order.
     */
    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        arrayList.addAll(FileStore.asList(((File) store.sessionFilesDirectory).listFiles()));
        arrayList.addAll(FileStore.asList(((File) store.priorityEventsDirectory).listFiles()));
        FileComparator comparator = fileComparator;
        Collections.sort(arrayList, comparator);
        List asList = FileStore.asList(((File) store.nativeReportsDirectory).listFiles());
        Collections.sort(asList, comparator);
        arrayList.addAll(asList);
        return arrayList;
    }

    /**
     * Reads 8 KB chunks until read yields no bytes, then decodes as UTF-8; the stream closes on
     * both paths and failures are rethrown.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String content = new String(byteArrayOutputStream.toByteArray(), UTF8);
                    fileInputStream.close();
                    return content;
                }
            } catch (Throwable throwable) {
                fileInputStream.close();
                throw throwable;
            }
        }
    }

    /**
     * Replaces the file's contents; close runs whether or not the write fails, and the failure is
     * rethrown.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable throwable) {
            outputStreamWriter.close();
            throw throwable;
        }
    }

    /**
     * Results of delete are ignored, so files that cannot be removed stay without notice.
     */
    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    public CrashEventStore(FileStore fileStore, SettingsProvider settingsProvider, FileEnvironment idProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.idProvider = idProvider;
    }

    public final void persistEvent(CrashEvent crashEvent, String sessionId, boolean withSuffix) {
        int maxEvents = this.settingsProvider.getSettings().eventSettings.maxEvents;
        String serialize = EventSerializer.transform.serialize(crashEvent);
        int andIncrement = this.eventCounter.getAndIncrement();
        // Counter 7 gives 0000000007; the ten-digit padding makes the number sort as text in
        // counter order.
        String buildFileName = EnumCodes.buildFileName("event", String.format(Locale.US, "%010d", new Object[]{Integer.valueOf(andIncrement)}), withSuffix ? "_" : "");
        try {
            writeFile(this.fileStore.getEventFile(sessionId, buildFileName), serialize);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileStore store = this.fileStore;
        ExtensionFileFilter extensionFileFilter = new ExtensionFileFilter(3);
        File file = new File((File) store.sessionsRootDir, sessionId);
        // Creating the directory first keeps listFiles from returning null for a session with no
        // directory yet.
        file.mkdirs();
        List asList = FileStore.asList(file.listFiles(extensionFileFilter));
        Collections.sort(asList, new FileComparator(27));
        // Delete files beyond the configured event limit.
        int size = asList.size();
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            // Deletion walks the sorted list from its start. With maxEvents 5 and 8 files, the
            // first 3 are removed and the method returns at size 5; a limit of 0 or below removes
            // every file.
            if (size <= maxEvents) {
                return;
            }
            FileStore.deleteFile((File) it.next());
            size--;
        }
    }
}
