/*
 * Holds the list of languages the app supports and serializes it with kotlinx.serialization under
 * the single optional key "languages_supported", which defaults to an empty list. The nested
 * $serializer decodes through the list serializer in $childSerializers and builds the object with
 * the seen-mask constructor. Its serialize delegates to write$Self. getSupportedLanguages reads
 * the preferred language from shared preferences and returns marked copies of the entries.
 */
package com.welrotix.saathi.data.models.response.languages;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.tls.PrefsHolder;

@kotlinx.serialization.Serializable
public final class AppStringDictionary implements Serializable {
    /**
     * Index 0 is the serializer for the languageSupported element, built from LanguageSupported's
     * own serializer; write$Self, childSerializers and deserialize all read it from here.
     */
    private static final KSerializer[] $childSerializers = {new V8.d_2(LanguageSupported.Companion.serializer(), 0)};
    public static final Companion Companion = new Companion(null);
    private final ArrayList<LanguageSupported> languageSupported;

    /**
     * Delegates with defaults mask 1, so the list starts empty rather than null.
     */
    public AppStringDictionary() {
        this(null, 1, null);
    }

    // Used by the generated serializer; bit 0 of seen tells whether languages_supported was present.
    public AppStringDictionary(int seen, ArrayList arrayList, SerializationConstructorMarker serializationConstructorMarker) {
        // When bit 0 is clear the passed list is ignored and a fresh empty list is used instead.
        if ((seen & 1) == 0) {
            this.languageSupported = new ArrayList<>();
        } else {
            this.languageSupported = arrayList;
        }
    }

    public static void getLanguageSupported$annotations() {
    }

    /**
     * Rejects a null list through checkNotNullParameter and keeps the given list by reference.
     */
    public AppStringDictionary(ArrayList<LanguageSupported> languageSupported) {
        Intrinsics.checkNotNullParameter(languageSupported, "languageSupported");
        this.languageSupported = languageSupported;
    }

    /**
     * Bit 0 of defaults replaces the argument with a new empty list, so this(null, 1, null) yields
     * an empty dictionary. With bit 0 clear, the argument must be non-null to pass the check in
     * the delegated constructor.
     */
    public AppStringDictionary(ArrayList arrayList, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? new ArrayList() : arrayList);
    }

    /**
     * Writes the single element at index 0. The caller must open the structure before this call
     * and close it afterwards, as serialize does.
     */
    public static final void write$Self$app_productionRelease(AppStringDictionary self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // The list is written unless it still equals the default and defaults may be skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.languageSupported, new ArrayList<>())) {
            KSerializer listSerializer = childSerializers[0];
            ArrayList<LanguageSupported> languages = self.languageSupported;
            output.encodeSerializableElement(serialDesc, 0, listSerializer, languages);
        }
    }

    public final ArrayList<LanguageSupported> getLanguageSupported() {
        return this.languageSupported;
    }

    /**
     * Builds a new list and leaves languageSupported untouched. Each entry is copied with the same
     * key, display name, header and locale, and its final flag says whether its key equals the
     * stored preference. For example, preference "hindi" with keys english and hindi gives flags
     * false and true. A missing preference counts as "english". Throws if PrefsHolder.prefs has
     * not been set.
     */
    public final List<LanguageSupported> getSupportedLanguages() {
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string = sharedPreferences.getString("preferred_app_language", "english");
        if (string == null) {
            string = "english";
        }
        String str = string;
        List<LanguageSupported> list = this.languageSupported;
        // Pre-sizes the result to the source list's size, since a List is a Collection; the 10
        // applies only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LanguageSupported languageSupported : list) {
            arrayList.add(new LanguageSupported(languageSupported.getKey(), languageSupported.getDisplayName(), languageSupported.getHeader(), languageSupported.getLocale(), Intrinsics.areEqual(languageSupported.getKey(), str)));
        }
        return arrayList;
    }

    public static final class $serializer implements GeneratedSerializer<AppStringDictionary> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor has one element, and the true flag marks "languages_supported" as
            // optional, which is why decoding may end with seen still 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welrotix.saathi.data.models.response.languages.AppStringDictionary", serializer, 1);
            serialDescriptor.addElement("languages_supported", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return V8.Z_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{AppStringDictionary.$childSerializers[0]};
        }

        /**
         * Reads element indices until -1, which ends decoding. Index 0 decodes the list, passing
         * the previous value in, and sets seen to 1; any other index throws UnknownFieldException.
         * Input with no keys ends with seen 0 and languages null, and the constructor then
         * substitutes an empty list.
         */
        @Override
        public AppStringDictionary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = AppStringDictionary.$childSerializers;
            boolean decoding = true;
            int seen = 0;
            ArrayList languages = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    languages = (ArrayList) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], languages);
                    seen = 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AppStringDictionary(seen, languages, null);
        }

        /**
         * Opens the structure, lets write$Self emit the field, then closes it.
         */
        @Override
        public void serialize(Encoder encoder, AppStringDictionary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            AppStringDictionary.write$Self$app_productionRelease(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the generated $serializer singleton, the entry point for encoding and decoding
         * this class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
