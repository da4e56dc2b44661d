/*
 * Bundles many small, unrelated roles into one class: the integer variant records which role an
 * instance was built for, and the two untyped slots first and second hold that role's
 * collaborators. Each constructor fills the slots for one role, and each method casts them back to
 * the types its role expects, so calling a method on an instance built for another role fails with
 * ClassCastException. Roles here include forwarding media load and DRM callbacks to a playlist
 * handler, seeking by timestamp in program-stream data, wrapping a camera capture session,
 * resolving transport backend factories from service metadata, per-key lock release with a
 * reusable lock pool, gradient color stops and a counted state flow. onSuccess, onFailure and
 * runCompletionAction also switch on the variant, so the same callback behaves differently per
 * role.
 */
package app.shared;

import app.camera.capture.CaptureNode;
import app.camera.capture.CaptureRequestHolder;
import app.camera.capture.CaptureRequestState;
import app.camera.capture.TakePictureRequest;
import app.camera.internal.CameraDevices;
import app.camera.internal.CaptureCallbackAdapter;
import app.camera.internal.IndexedEvent;
import app.camera.internal.SessionHandlerHolder;

import app.concurrent.ResultCallback;

import app.core.Element;

import app.deferred.CaptureCallbacks;
import app.deferred.CaptureSession;
import app.deferred.PayoutViewModel;
import app.deferred.PendingEvent;
import app.deferred.StringHelper;

import app.ext.Extension;
import app.ext.ExtensionKey;

import app.flow.FlowSource;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyFlow;
import app.flow.StateFlows;
import app.flow.StateHolder;

import app.image.cache.LockEntry;
import app.image.decode.BufferedStream;
import app.image.decode.DecodeCallbacks;
import app.image.lock.LockPool;
import app.image.pool.BitmapStore;
import app.image.stream.ExceptionCatchingStream;

import app.io.ByteData;
import app.io.ByteOptions;
import app.io.DataBuffer;

import app.json.JsonEscaping;
import app.json.ObjectFactory;

import app.media.drm.DrmEventListener;
import app.media.extractor.ExtractorInput;
import app.media.extractor.SeekResult;
import app.media.extractor.TimestampSeeker;
import app.media.extractor.ps.PsBytes;
import app.media.extractor.ts.PackHeaders;
import app.media.player.DrmEvent;
import app.media.player.LoadErrorEvent;
import app.media.player.LoadEvent;
import app.media.player.MediaSourceHolder;
import app.media.player.MediaSourceList;
import app.media.source.LoadInfo;
import app.media.source.MediaData;
import app.media.source.PeriodId;
import app.media.source.StoriesLayoutUtils;
import app.media.util.HandlerWrapper;
import app.media.util.ParsableBytes;
import app.media.util.ReferralConfirmationEntryPoint;
import app.media.util.SystemHandlerWrapper;
import app.media.util.TimestampAdjuster;

import app.net.HeaderEntry;

import app.signin.flow.RoomDatabase;

import app.ui.insets.InsetsListener;
import app.ui.insets.Padding;
import app.ui.view.FilterCheckedListener;
import app.ui.view.ViewInsets;

import app.util.KeyValuePair;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AvlNode implements ResultCallback, DecodeCallbacks, StoriesLayoutUtils, DrmEventListener, TimestampSeeker,
		FilterCheckedListener, Continuation, ObjectFactory
{

	/**
	 * Role tag set by the constructor; onFailure and runCompletionAction treat 1 and 3 specially
	 * and send every other value through their default branch.
	 */
	public int variant;

	/**
	 * First role slot; its type depends on the role, for example a MediaSourceHolder for the media
	 * callbacks, a TimestampAdjuster for the timestamp search or a lock map for release.
	 */
	public Object first;

	/**
	 * Second role slot; getBackendFactory, getSnapshot and putExtension fill it lazily on first
	 * use and reuse the cached value afterward.
	 */
	public Object second;

	/**
	 * Delegates to the single-value constructor with null, giving variant 6 and a state flow
	 * holding the pair (Integer.MIN_VALUE, null); the cast selects the Object overload.
	 */
	public AvlNode() {
		this((Object) null);
	}

	// Encodes each string as a quoted, escaped JSON string.
	public static AvlNode encodeOptions(String... strings) {
		try {
			if (false) {
				throw (IOException) null;
			}
			// One encoded entry per input string, in input order; all strings share one buffer
			// that is drained after each one.
			ByteData[] encodedStrings = new ByteData[strings.length];
			DataBuffer buffer = new DataBuffer();
			for (int index = 0; index < strings.length; index++) {
				String value = strings[index];
				String[] specialCharsEscapeLookup = JsonEscaping.REPLACEMENT_CHARS;
				buffer.writeByte(34);

				int valueLength = value.length();
				int startValue = 0;

				// Unescaped runs are copied in bulk: startValue marks where the pending run
				// begins, and only a character that needs escaping flushes it.
				for (int i = 0; i < valueLength; i++) {
					char c = value.charAt(i);
					String specialCharsLookupValue;

					if (c < 128) {
						specialCharsLookupValue = specialCharsEscapeLookup[c];
						if (specialCharsLookupValue == null) {
							continue;
						}
					} else if (c == 8232) {
						specialCharsLookupValue = "\\u2028";
					} else {
						if (c != 8233) {
							continue;
						}

						specialCharsLookupValue = "\\u2029";
					}

					if (startValue < i) {
						buffer.writeUtf8Range(startValue, i, value);
					}

					buffer.writeUtf8(specialCharsLookupValue);
					startValue = i + 1;
				}

				// Flushes the tail after the last escaped character; a string with no escapes is
				// copied here in one piece.
				if (startValue < valueLength) {
					buffer.writeUtf8Range(startValue, valueLength, value);
				}

				buffer.writeByte(34);
				// Drops the leading quote byte, so the stored entry holds the escaped text plus
				// only the closing quote; the input a"b is stored as a\"b".
				buffer.readByte();
				encodedStrings[index] = buffer.readByteData(buffer.size);
			}

			// The input array is cloned so later changes by the caller do not alter the stored
			// names; variant 8 tags this role.
			return new AvlNode((String[]) strings.clone(), ByteOptions.of(encodedStrings), 8);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Like every media callback here, remaps the ids with buildEventPair, drops the event when the
	 * period is not one of the holder's, and otherwise posts it to the MediaSourceList's handler;
	 * DrmEvent code 2 is used here, 0 by onDrmKeysLoaded, 1 by onDrmKeysRestored and 3 by
	 * onDrmSessionReleased.
	 */
	@Override
	public final void onDrmKeysRemoved(int windowIndex, PeriodId mediaPeriodId) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			DrmEvent event = new DrmEvent(this, eventTime, 2);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Posts a LoadErrorEvent with code 0 carrying the error and the wasCanceled flag as received.
	 */
	@Override
	public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData, IOException error, boolean wasCanceled) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			LoadErrorEvent event = new LoadErrorEvent(this, eventTime, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	@Override
	public final void onDrmSessionReleased(int windowIndex, PeriodId mediaPeriodId) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			DrmEvent event = new DrmEvent(this, eventTime, 3);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Peeks at most 20000 bytes from the current position into the ParsableBytes in second without
	 * advancing the input, then walks pack by pack, comparing each pack's adjusted clock value
	 * with timeUs.
	 */
	@Override
	public final SeekResult searchForTimestamp(ExtractorInput input, long timeUs) {
		long inputPosition = input.getPosition();
		// Example: position 1,000,000 in a 1,010,000-byte input gives 10,000 bytes; longer
		// remainders are capped at 20000.
		int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
		((ParsableBytes) second).reset(bytesToSearch);
		input.peekFully(0, bytesToSearch, ((ParsableBytes) second).data);
		ParsableBytes buffer = (ParsableBytes) second;

		int lastPacketEndOffset = -1;
		// -9223372036854775807 (Long.MIN_VALUE + 1) marks that no usable pack timestamp has been
		// seen; a pack whose read value equals it is skipped without becoming a candidate.
		long startOfLastPacketPositionUs = -9223372036854775807L;
		int lastPacketStartOffset = -1;

		while (buffer.bytesLeft() >= 4) {
			// Scan through the payload looking for the next packet start code
			byte[] data = buffer.data;
			// Advances one byte at a time until the next four bytes read as 442, so bytes before
			// the first pack are passed over.
			if (PsBytes.peekInt(buffer.position, data) != 442) {
				buffer.skipBytes(1);
				continue;
			}
			// We found the packet start code, skip it in the buffer reader
			buffer.skipBytes(4);
			long pts = PackHeaders.readScrValue(buffer);
			if (pts != -9223372036854775807L) {
				long ptsUs = ((TimestampAdjuster) first).adjustTsTimestamp(pts);
				// Overshot the target: with no earlier pack, return code -1 with this timestamp at
				// the search start; otherwise return code 0 at the offset recorded for the
				// previous pack.
				if (ptsUs > timeUs) {
					return startOfLastPacketPositionUs == -9223372036854775807L ? new SeekResult(-1, ptsUs, inputPosition)
							: new SeekResult(0, -9223372036854775807L, inputPosition + lastPacketStartOffset);
				}
				// A pack up to 100000 microseconds before the target is close enough: for timeUs
				// 5,000,000 a pack at 4,950,000 returns here since 5,050,000 exceeds the target,
				// while one at 4,000,000 is only recorded and the scan continues.
				if (100000L + ptsUs > timeUs) {
					long packetPosition = inputPosition + buffer.position;
					return new SeekResult(0, -9223372036854775807L, packetPosition);
				}
				lastPacketStartOffset = buffer.position;
				startOfLastPacketPositionUs = ptsUs;
			}

			int limit = buffer.limit;
			// Skip the rest of the pack; on short data jump to the limit
			skipPack: {
				// Skipping 9 bytes and reading one needs 10 bytes, so shorter data ends the scan
				// by jumping to the limit.
				if (buffer.bytesLeft() < 10) {
					buffer.setPosition(limit);
				} else {
					buffer.skipBytes(9);
					// Only the low three bits count, so the stuffing length is 0 to 7; a byte 0xFA
					// gives 2.
					int packStuffingLength = buffer.readUnsignedByte() & 7;
					if (buffer.bytesLeft() < packStuffingLength) {
						buffer.setPosition(limit);
					} else {
						buffer.skipBytes(packStuffingLength);
						if (buffer.bytesLeft() >= 4) {
							byte[] headerData = buffer.data;
							// A word reading 443 is followed by a two-byte length and that many
							// bytes are skipped; a length past the buffer end ends the scan.
							if (PsBytes.peekInt(buffer.position, headerData) == 443) {
								buffer.skipBytes(4);
								int systemHeaderLength = buffer.readUnsignedShort();
								if (buffer.bytesLeft() < systemHeaderLength) {
									buffer.setPosition(limit);
									break skipPack;
								}
								buffer.skipBytes(systemHeaderLength);
							}

							while (buffer.bytesLeft() >= 4) {
								byte[] pesData = buffer.data;
								int startCode = PsBytes.peekInt(buffer.position, pesData);
								// Stops at the next pack (442), at 441, or at any word whose upper
								// three bytes are not 0x000001, leaving the outer loop to resume
								// from there.
								if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
									break;
								}
								// Skip the PES packet
								buffer.skipBytes(4);
								if (buffer.bytesLeft() < 2) {
									// Data limit has been reached.
									buffer.setPosition(limit);
									break;
								}
								int pesPacketLength = buffer.readUnsignedShort();
								// The jump is clamped to the limit, so a declared length longer
								// than the peeked data ends the scan instead of overrunning it.
								buffer.setPosition(Math.min(buffer.limit, buffer.position + pesPacketLength));
							}
						} else {
							buffer.setPosition(limit);
						}
					}
				}
			}

			// Records where this pack ends, which becomes the result position if the scan finishes
			// without a decision.
			lastPacketEndOffset = buffer.position;
		}
		// Every seen pack was still before the target: return code -2 with the last pack's
		// timestamp and end position, or NOT_FOUND when no pack had a usable timestamp.
		return startOfLastPacketPositionUs != -9223372036854775807L
				? new SeekResult(-2, startOfLastPacketPositionUs, inputPosition + lastPacketEndOffset)
				: SeekResult.NOT_FOUND;
	}

	/**
	 * Builds a HeaderEntry from the name in first and an unmodifiable copy of the map in second,
	 * so later edits to that map do not reach the entry; a null map becomes an empty one.
	 */
	public final HeaderEntry build() {
		return new HeaderEntry(
		(String) first,
		(Map) second == null
		? Collections.emptyMap()
			: Collections.unmodifiableMap(new HashMap<>((Map) second)));
	}

	/**
	 * Posts a LoadEvent with code 2; onLoadStarted and onLoadCompleted use 0 and 1.
	 */
	@Override
	public final void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			LoadEvent event = new LoadEvent(this, eventTime, loadEventInfo, mediaLoadData, 2);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Posts a PendingEvent with code 15 carrying the media data; onDrmSessionManagerError uses
	 * code 16 with the exception instead.
	 */
	@Override
	public final void onDownstreamFormatChanged(
	int windowIndex, PeriodId mediaPeriodId, MediaData mediaLoadData) {
	Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
	if (eventTime != null) {
		HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
		PendingEvent event = new PendingEvent(this, eventTime, mediaLoadData, 15);
		((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Points the search buffer at a zero-length array after a seek, so the bytes peeked by
	 * searchForTimestamp are not kept between searches.
	 */
	@Override
	public final void onSeekFinished() {
		ParsableBytes buffer = (ParsableBytes) second;
		byte[] bytes = ReferralConfirmationEntryPoint.EMPTY_BYTE_ARRAY;
		buffer.setData(bytes.length, bytes);
	}

	@Override
	public final void onDrmSessionManagerError(int windowIndex, PeriodId mediaPeriodId, Exception error) {
	Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
	if (eventTime != null) {
		HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			PendingEvent event = new PendingEvent(this, eventTime, error, 16);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	@Override
	public final void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			DrmEvent event = new DrmEvent(this, eventTime, 0);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Submits the requests as one burst on the wrapped session, routing callbacks through an
	 * adapter bound to the executor and using the holder's handler; returns the session's sequence
	 * id and lets CameraAccessException propagate as declared.
	 */
	public int readNextBatch(ArrayList list, Executor executor, CaptureCallbacks callback) throws CameraAccessException {
		CaptureCallbackAdapter bridgeCallback = new CaptureCallbackAdapter(executor, callback);
		SessionHandlerHolder holder = (SessionHandlerHolder) second;
		return ((CameraCaptureSession) first).captureBurst(list, bridgeCallback, holder.handler);
	}

		/**
		 * On first call builds the map from backend name to factory class name out of the
		 * TransportBackendDiscovery service metadata and caches it in second, even when empty, so
		 * metadata is read once per instance; then loads the named class and calls its no-argument
		 * constructor.
		 */
		public final CctBackendFactory getBackendFactory(String backendName) {
			if ((Map) second == null) {
				Context context = (Context) first;
				BaseBundle metadata;
				try {
					PackageManager packageManager = context.getPackageManager();
					if (packageManager == null) {
						Log.w("BackendRegistry", "Context has no PackageManager.");
						metadata = null;
					} else {
						// Flag 128 is PackageManager.GET_META_DATA, which makes
						// serviceInfo.metaData available.
						ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
								TransportBackendDiscovery.class), 128);
						if (serviceInfo != null) {
							metadata = serviceInfo.metaData;
						} else {
							Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
							metadata = null;
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					Log.w("BackendRegistry", "Application info not found.");
					metadata = null;
				}
				Map backends;
				if (metadata == null) {
					Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
					backends = Collections.emptyMap();
				} else {
					HashMap backendNames = new HashMap<>();
					for (String key : metadata.keySet()) {
						Object value = metadata.get(key);
						// Each string entry whose key starts with backend: lists comma-separated
						// names; every trimmed non-empty name maps to the key text after that
						// 8-character prefix, so backend:pkg.Factory with value "a, b" maps a and
						// b to pkg.Factory, and a repeated name keeps the last key visited.
						if (value instanceof String && key.startsWith("backend:")) {
							String[] names = ((String) value).split(",", -1);
							for (String name : names) {
								String trimmed = name.trim();
								if (!trimmed.isEmpty()) {
									backendNames.put(trimmed, key.substring(8));
								}
							}
						}
					}
					backends = backendNames;
				}
				second = backends;
			}
			// A name with no entry returns null before any class loading.
			String className = (String) ((Map) second).get(backendName);
			if (className == null) {
				return null;
			}
			// Each reflection failure listed below is logged and turned into a null result instead
			// of being thrown.
			try {
				return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
						.newInstance();
			} catch (ClassNotFoundException e) {
				Log.w("BackendRegistry", "Class " + className + " is not found.", e);
			} catch (IllegalAccessException e) {
				Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
			} catch (InstantiationException e) {
				Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
			} catch (NoSuchMethodException e) {
				Log.w("BackendRegistry", "Could not instantiate " + className, e);
			} catch (InvocationTargetException e) {
				Log.w("BackendRegistry", "Could not instantiate " + className, e);
			}
			return null;
		}

	/**
	 * Posts an IndexedEvent with code 4 carrying the session state.
	 */
	@Override
	public final void onDrmSessionAcquired(int windowIndex, PeriodId mediaPeriodId, int state) {
	Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
	if (eventTime != null) {
		HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
		IndexedEvent event = new IndexedEvent(this, eventTime, state, 4);
		((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Hands the listener a fresh copy of the stored initial padding, so changes made on one pass
	 * never carry into the next pass.
	 */
	@Override
	public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
		InsetsListener listener = (InsetsListener) first;
		Padding initialPadding = (Padding) second;
		// Copy the initial padding to be modified.
		Padding finalPadding = new Padding();
		finalPadding.start = initialPadding.start;
		finalPadding.top = initialPadding.top;
		finalPadding.end = initialPadding.end;
		finalPadding.bottom = initialPadding.bottom;
			return listener.onApplyInsets(view, insets, finalPadding);
	}

	// Maps a child period to the playlist's window index and a period id carrying the holder's uid.
	public final Pair<Integer, PeriodId> buildEventPair(int windowIndex, PeriodId mediaPeriodId) {
		// A null period id skips the lookup and yields the shifted window index with a null id.
		PeriodId updatedPeriodId = null;
		if (mediaPeriodId != null) {
			MediaSourceHolder holder = (MediaSourceHolder) first;
			int index = 0;
			// Linear search of the holder's period ids by sequence number; no match returns null,
			// and every caller then drops its event.
			while (true) {
				if (index < holder.mediaPeriodIds.size()) {
					if (((PeriodId) holder.mediaPeriodIds.get(index)).sequenceNumber != mediaPeriodId.sequenceNumber) {
						index++;
						continue;
					}
					Object holderUid = holder.uid;
					updatedPeriodId = mediaPeriodId.withPeriodUid(Pair.create(holderUid, mediaPeriodId.periodUid));
				} else {
					updatedPeriodId = null;
				}
				if (updatedPeriodId == null) {
					return null;
				}
				break;
			}
		}
		// Window indices are shifted by the holder's first window index: window 0 of a holder
		// starting at 3 is reported as 3.
		return Pair.create(windowIndex + ((MediaSourceHolder) first).firstWindowIndex, updatedPeriodId);
	}

	@Override
	public final void onLoadCompleted(
	int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
	Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
	if (eventTime != null) {
		HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
		LoadEvent event = new LoadEvent(this, eventTime, loadEventInfo, mediaLoadData, 1);
		((SystemHandlerWrapper) eventDispatcher).post(event);
			}
		}

	/**
	 * If the wrapped stream recorded an IOException during decoding, any decoded bitmap goes back
	 * to the pool before that exception is rethrown.
	 */
	@Override
	public final void onDecodeComplete(Bitmap bitmap, BitmapStore bitmapPool) {
		try {
			IOException exception = ((ExceptionCatchingStream) second).exception;
			if (exception != null) {
				if (bitmap != null) {
					bitmapPool.put(bitmap);
				}
				throw exception;
			}
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the checked IOException although this method declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the unmodifiable copy of the map in first once, under this object's monitor, and
	 * returns that same copy afterward; changes to the source map after the first call do not
	 * appear in it.
	 */
	public final synchronized Map getSnapshot() {
		if ((Map) second == null) {
			second = Collections.unmodifiableMap(new HashMap<>((Map) first));
		}
		return (Map) second;
	}

	@Override
	public final void onFailure(Throwable t) {
		// Variants 1 and 3 ignore failures; for the others the error goes to the request's
		// callback, as is when already an ImageCaptureException or wrapped in one, and then the
		// node's completer is completed.
		switch (variant) {
			case 1:
			case 3:
				break;
			default:
				// An aborted request skips both the error callback and the completion below.
				if (((CaptureRequestState) ((CaptureRequestHolder) first).request).aborted) {
					break;
				}
				if (t instanceof ImageCaptureException) {

					// If the exception is already an ImageCaptureException, then just capture the error.
					TakePictureRequest request = ((CaptureNode) second).request;
					ImageCaptureException error = (ImageCaptureException) t;
					com.bumptech.glide.e_2.g();
					request.pending.callback.onError(error);

				} else {

					// Unexpected failure, return a generic capture error.
					TakePictureRequest request = ((CaptureNode) second).request;
					ImageCaptureException error = new ImageCaptureException("Failed to submit capture request", t);
					com.bumptech.glide.e_2.g();
					request.pending.callback.onError(error);

				}

				// Complete capture error
				((CaptureNode) second).completer.complete();
				break;
		}
	}

	/**
	 * Every variant runs runCompletionAction; the per-variant work lives there.
	 */
	@Override
	public final void onSuccess(Object result) {
		switch (variant) {
			case 1:
				runCompletionAction();
				return;
			case 3:
				runCompletionAction();
				return;
			default:
				runCompletionAction();
				return;
		}
	}

	/**
	 * Raises the stream's mark limit to its whole current buffer length, holding the stream's own
	 * monitor while writing.
	 */
	@Override
	public final void onObtainBounds() {
		BufferedStream stream = (BufferedStream) first;
		synchronized (stream) {
			stream.markLimit = stream.buffer.length;
		}
	}

	/**
	 * Variant 1 drops a capture session and may close the camera, variant 3 runs the Runnable in
	 * first, and any other completes the capture node's completer.
	 */
	public final void runCompletionAction() {
		switch (variant) {
			case 1: {

				((PayoutViewModel) second).sessions.remove((CaptureSession) first);

				// The session leaves the view model's set first; the device is closed only when
				// isReleasable holds and the state index is 5 or 7, or 6 with a nonzero openCount,
				// so index 6 with openCount 0 keeps it open.
				int videoState = StringHelper.stateIndex(((PayoutViewModel) second).state);

				if ((videoState == 5 || (videoState != 6 ? videoState == 7 : ((PayoutViewModel) second).openCount != 0)) && ((PayoutViewModel) second).isReleasable()) {
					CameraDevice currentDevice = ((PayoutViewModel) second).cameraDevice;
					// Clearing cameraDevice after closing keeps a later pass from closing the same
					// device again.
					if (currentDevice != null) {
						CameraDevices.close(currentDevice);
						((PayoutViewModel) second).cameraDevice = null;
					}
				}
				return;
			}

			case 3:

				((Runnable) first).run();
				return;

			default:

				((CaptureNode) second).completer.complete();
				return;
		}
	}

	/**
	 * Caller must hold the lock for safeKey. Under this object's monitor the entry's
	 * interestedThreads count drops by one, and at zero the entry leaves the map and returns to
	 * the LockPool for reuse; a count already below 1 throws IllegalStateException.
	 */
	public final void release(String safeKey) {
		LockEntry entry;
		synchronized (this) {
			Object value = ((Map) first).get(safeKey);
			Checks.checkNotNull(value, "Argument must not be null");
			entry = (LockEntry) value;
			int interestedThreads = entry.interestedThreads;
			if (interestedThreads < 1) {
				throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
						+ ", interestedThreads: " + entry.interestedThreads);
			}
			// Example: a count of 2 becomes 1 and the entry stays mapped; a count of 1 becomes 0
			// and the entry is removed.
			if ((entry.interestedThreads = interestedThreads - 1) == 0) {
				LockEntry removed = (LockEntry) ((Map) first).remove(safeKey);
				// The removed entry must equal the one just decremented, otherwise
				// IllegalStateException is thrown.
				if (!removed.equals(entry)) {
					throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
							+ ", but actually removed: " + removed + ", safeKey: " + safeKey);
				}
				((LockPool) second).offer(removed);
			}
		}
		// Unlocking happens after leaving the monitor, so the map monitor is not held while the
		// entry's lock is released.
		entry.lock.unlock();
	}

	@Override
	public final void onDrmKeysRestored(int windowIndex, PeriodId mediaPeriodId) {
		Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
		if (eventTime != null) {
			HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			DrmEvent event = new DrmEvent(this, eventTime, 1);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Ignores the finished task and returns the stored Callable's result; anything it throws
	 * propagates out of then.
	 */
	@Override
	public final Object then(Task task) throws Exception {
		return ((Callable) first).call();
	}

	@Override
	public final void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
	Pair<Integer, PeriodId> eventTime = buildEventPair(windowIndex, mediaPeriodId);
	if (eventTime != null) {
		HandlerWrapper eventDispatcher = ((MediaSourceList) second).eventHandler;
			LoadEvent event = new LoadEvent(this, eventTime, loadEventInfo, mediaLoadData, 0);
			((SystemHandlerWrapper) eventDispatcher).post(event);
		}
	}

	/**
	 * Publishes value paired with the previous count plus one, so repeated equal values still
	 * carry distinct counts; the count starts at Integer.MIN_VALUE and is back there after 2^32
	 * emits.
	 */
	public final void emit(Object value) {
		StateHolder flow = (StateHolder) (MutableStateHolder) first;
		Integer count = ((Number) ((KeyValuePair) flow.getValue()).key).intValue() + 1;
		flow.update(new KeyValuePair(count, value));
	}

	/**
	 * Same routing as readNextBatch for a repeating request, but any throwable,
	 * CameraAccessException included, is rethrown unchanged through sneakyThrow instead of being
	 * declared.
	 */
	public int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
		try {
			CaptureCallbackAdapter bridgeCallback = new CaptureCallbackAdapter(executor, callback);
			SessionHandlerHolder holder = (SessionHandlerHolder) second;
			return ((CameraCaptureSession) first).setRepeatingRequest(request, bridgeCallback, holder.handler);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Creates the map in second on first use and stores the extension under the ExtensionKey.class
	 * key, so each call replaces the previous extension.
	 */
	public final void putExtension(Extension extension) {
		if ((Map) second == null) {
			second = new HashMap<>();
		}
		((Map) second).put(ExtensionKey.class, extension);
	}

	/**
	 * Creates a new instance through the no-argument Constructor in first; an exception thrown by
	 * that constructor is unwrapped from InvocationTargetException and becomes the cause of a
	 * RuntimeException, while IllegalAccessException becomes an AssertionError.
	 */
	@Override
	public final Object get() {
		try {
			return ((Constructor<?>) first).newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + (Constructor<?>) first + " with no args", e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to invoke " + (Constructor<?>) first + " with no args", e.getTargetException());
		} catch (
		@SuppressWarnings(value = "AndroidJdkLibsChecker")
		IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Variants 12 and 19 leave both slots null, 16 gets only an empty map in first, and every
	 * other value gets an empty map plus a LockPool(2) in second, the pair that release works
	 * with.
	 */
	public AvlNode(int variant) {
		this.variant = variant;
		if (variant != 12) {
			if (variant != 16) {
				if (variant != 19) {
					first = new HashMap<>();
					second = new LockPool(2);
					return;
				}
				return;
			}
			first = new HashMap<>();
			return;
		}
	}

	/**
	 * The argument order is second before first, unlike the (first, second, variant) constructor.
	 */
	public AvlNode(int variant, Object second, Object first) {
		this.variant = variant;
		this.second = second;
		this.first = first;
	}

	/**
	 * Delegates to the single-argument TimestampAdjuster constructor, giving the same variant 15
	 * setup.
	 */
	public AvlNode(TimestampAdjuster timestampAdjuster, int unused) {
		this(timestampAdjuster);
	}

	/**
	 * Variant 7 pairs the database with an identity-based set, where membership compares
	 * references rather than equals; any other variant gets an InsertStatement built around this
	 * instance and the database.
	 */
	public AvlNode(RoomDatabase database, int variant) {
		this.variant = variant;
		if (variant != 7) {
			first = database;
			second = new InsertStatement(this, database, 3);
			return;
		}
		first = database;
		Set set = Collections.newSetFromMap(new IdentityHashMap<>());
		second = set;
	}

	public AvlNode(Element element) {
		this(element, null, 22);
	}

	public AvlNode(Object first, int variant) {
		this.variant = variant;
		second = null;
		this.first = first;
	}

	public AvlNode(Object first, Object second, int variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
	}

	/**
	 * Wraps value in a mutable state flow whose initial pair has count Integer.MIN_VALUE, which
	 * emit increments, and keeps a read-only view of that flow in second.
	 */
	public AvlNode(Object value) {
		variant = 6;
		first = StateFlows.create(new KeyValuePair(Integer.MIN_VALUE, value));
		second = new ReadOnlyFlow((FlowSource) first, 2);
	}

	public AvlNode(CameraCaptureSession session, SessionHandlerHolder holder) {
		variant = 2;
		// Fails with NullPointerException on a null session before anything is stored.
		session.getClass();
		first = session;
		second = holder;
	}

	/**
	 * The fresh ParsableBytes is the reusable search buffer for searchForTimestamp.
	 */
	public AvlNode(TimestampAdjuster timestampAdjuster) {
		variant = 15;
		first = timestampAdjuster;
		second = new ParsableBytes();
	}

	/**
	 * Copies colors and positions into parallel int and float arrays; a positions list shorter
	 * than colors makes ArrayList.get throw IndexOutOfBoundsException, and a null element fails on
	 * unboxing.
	 */
	public AvlNode(ArrayList colors, ArrayList positions) {
		variant = 5;
		int size = colors.size();
		first = new int[size];
		second = new float[size];
		for (int i = 0; i < size; i++) {
			((int[]) first)[i] = (Integer) colors.get(i);
			((float[]) second)[i] = (Float) positions.get(i);
		}
	}

	/**
	 * Two stops, at positions 0 and 1.
	 */
	public AvlNode(int startColor, int endColor) {
		variant = 5;
		first = new int[]{startColor, endColor};
		second = new float[]{0.0F, 1.0F};
	}

	/**
	 * Three stops, with the center color at 0.5.
	 */
	public AvlNode(int startColor, int centerColor, int endColor) {
		variant = 5;
		first = new int[]{startColor, centerColor, endColor};
		second = new float[]{0.0F, 0.5F, 1.0F};
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets any throwable pass as T, so checked exceptions leave undeclared;
		// the RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
