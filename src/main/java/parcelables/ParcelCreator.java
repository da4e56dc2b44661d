/*
 * Turns parcels back into many app and library objects. The kind given to the constructor decides
 * which type createFromParcel reads and which array type newArray makes. Each case must read
 * fields in exactly the order they were written, or every later read shifts. Three encodings are
 * used: plain sequential reads with presence ints before optional values, SafeParcel objects whose
 * fields carry id headers and may arrive in any order, and whole Bundles. A kind without its own
 * case falls to the default branch.
 */
package parcelables;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import payloads.MediaBundle;
import payloads.MessageText;
import payloads.PushPayload;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Trace;

import inapp.DisplayStateBundle;
import inapp.DisplayStateKeys;
import inapp.InAppButton;
import inapp.InAppNotificationState;
import inapp.ParcelableEntry;
import inapp.ParcelableItem;
import inapp.ParcelableRecord;

import sparse.BadgeArray;

import types.AdProvider;
import codes.EnumCodes;

import conversion.AdCodes;

import ads.AdsConfig;
import ads.AdsConfigUnitPath;
import ads.AdsFont;
import ads.AdsResponse;
import ads.AdsSettings;
import ads.RemoteConfiguration;
import ads.StoriesResponse;
import ads.Story;
import ads.Widget;
import ads.WidgetBaseTemplate;

import feed.StoryAd;

import app.model2.CounterToken;

import sources.ParcelableSource;

import time.TimeRange;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// Each instance creates the parcelable type selected by kind.
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Fixed at construction; selects the branch in both createFromParcel and newArray.
    */
   public final int kind;

   public ParcelCreator(int i) {
      this.kind = i;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
         case 0: {
            MenuViewState state = new MenuViewState();
            state.selectedItemId = parcel.readInt();
            // The selected id is read first, then the badge array, which is loaded with
            // MenuViewState's class loader.
            state.badgeStates = (BadgeArray)parcel.readParcelable(MenuViewState.class.getClassLoader());
            return state;
         }
         case 1:
            // Delegates to the library's own creator, which is looked up by class name on every
            // call.
            return materialCreator("com.google.android.material.timepicker.TimeModel").createFromParcel(parcel);
         case 2: {
            // In the SafeParcel format, validateObjectHeader returns the offset where this object
            // ends, and each field carries a header with its id and size. Ids 1 to 6 fill the
            // locals and unknown ids are skipped, so absent fields keep their defaults of null or
            // 0.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String primaryText = null;
            String secondaryText = null;
            int intValue = 0;
            long longValue = 0L;
            Bundle extras = null;
            Uri uri = null;
            while(parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               switch(SafeParcelReader.getFieldId(header)) {
                  case 1:
                     primaryText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     secondaryText = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     intValue = SafeParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     longValue = SafeParcelReader.readLong(parcel, header);
                     break;
                  case 5:
                     extras = SafeParcelReader.createBundle(parcel, header);
                     break;
                  case 6:
                     uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
                     break;
               }
            }

            // Throws if reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            PushPayload payload = new PushPayload();
            payload.primaryText = primaryText;
            payload.secondaryText = secondaryText;
            payload.intValue = intValue;
            payload.longValue = longValue;
            payload.extras = extras;
            payload.uri = uri;
            return payload;
         }
         case 3: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Uri firstUri = null;
            Uri secondUri = null;
            ArrayList messages = null;
            while(parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               switch(SafeParcelReader.getFieldId(header)) {
                  case 1:
                     firstUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                     break;
                  case 2:
                     secondUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                     break;
                  case 3:
                     // Field 3 is a typed list, and each element is decoded by
                     // MessageText.CREATOR.
                     messages = SafeParcelReader.createTypedList(parcel, header, MessageText.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            // Fields missing from the parcel reach MediaBundle as nulls.
            return new MediaBundle(firstUri, secondUri, messages);
         }
         case 4: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String text = null;
            while(parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // Only field id 2 carries the text; every other id is skipped.
               if (SafeParcelReader.getFieldId(header) != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  text = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MessageText(text);
         }
         case 5: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            while(parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // Only field id 2, a Bundle, is kept and passed to RemoteMessage; it stays null if
               // that field is absent.
               if (SafeParcelReader.getFieldId(header) != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  bundle = SafeParcelReader.createBundle(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RemoteMessage(bundle);
         }
         case 6:
            // CounterToken reads its own fields in its parcel constructor, as do the classes for
            // kinds 9, 11, 13 and 14.
            return new CounterToken(parcel);
         case 7: {
            Trace trace;
            // Both branches read through Trace.CREATOR, so kind 7 always yields a Trace.
            switch(this.kind) {
               case 7:
                  trace = Trace.CREATOR.createFromParcel(parcel);
                  break;
               default:
                  trace = Trace.CREATOR.createFromParcel(parcel);
                  break;
            }
            return trace;
         }
         case 9:
            return new ParcelableSource(parcel);
         case 10: {
            // Two longs are read with no presence flags, start before end.
            long start = parcel.readLong();
            long end = parcel.readLong();
            return new TimeRange(start, end);
         }
         case 11:
            return new ParcelableRecord(parcel);
         case 12: {
            InAppButton button = new InAppButton();
            JSONObject json = new JSONObject();

            // The JSON text is read before it is parsed, so even when parsing fails the parcel has
            // moved past it and the later reads stay aligned. On failure the button keeps an empty
            // JSONObject and the error is only logged.
            try {
               String text = parcel.readString();
               json = new JSONObject(text);
            } catch (JSONException e) {
               Log.e("MixpanelAPI.InAppButton", "Error reading JSON when creating InAppButton from Parcel");
            }

            button.json = json;
            button.text = parcel.readString();
            button.firstValue = parcel.readInt();
            button.secondValue = parcel.readInt();
            button.thirdValue = parcel.readInt();
            button.detail = parcel.readString();
            return button;
         }
         case 13:
            return new ParcelableItem(parcel);
         case 14:
            return new ParcelableEntry(parcel);
         case 15: {
            // Kinds 15 to 17 create the Bundle with the target class's loader so that parcelables
            // inside it can be resolved, then read the whole Bundle from the parcel.
            ClassLoader loader = DisplayStateBundle.class.getClassLoader();
            Bundle bundle = new Bundle(loader);
            bundle.readFromParcel(parcel);
            return new DisplayStateBundle(bundle);
         }
         case 16: {
            ClassLoader loader = DisplayStateKeys.class.getClassLoader();
            Bundle bundle = new Bundle(loader);
            bundle.readFromParcel(parcel);
            String stateType = bundle.getString("com.mixpanel.android.mpmetrics.UpdateDisplayState.DisplayState.STATE_TYPE_KEY");
            Bundle stateImpl = bundle.getBundle("com.mixpanel.android.mpmetrics.UpdateDisplayState.DisplayState.STATE_IMPL_KEY");
            // The outer Bundle names the state type and holds that state's fields in a nested
            // Bundle. Only the type "InAppNotificationState" is accepted; any other value,
            // including null, throws.
            if ("InAppNotificationState".equals(stateType)) {
               return new InAppNotificationState(stateImpl);
            }

            throw new RuntimeException(EnumCodes.concat("Unrecognized display state type ", stateType));
         }
         case 17: {
            ClassLoader loader = InAppNotificationState.class.getClassLoader();
            Bundle bundle = new Bundle(loader);
            bundle.readFromParcel(parcel);
            return new InAppNotificationState(bundle);
         }
         case 18: {
            // From kind 18 on, each case first checks the parcel for null and then reads fields
            // strictly in order; booleans travel as ints, and any non-zero value means true.
            NullChecks.checkParameterNotNull(parcel, "parcel");
            long adId = parcel.readLong();
            String widgetDefaultDirection = parcel.readString();
            int creativeType = AdCodes.parseCreativeType(parcel.readString());
            String videoURL = parcel.readString();
            String clickURL = parcel.readString();
            String callToActionType = parcel.readString();
            String clickThroughCTA = parcel.readString();
            String itemRadiusUnit = parcel.readString();
            boolean fullScreenCTA = parcel.readInt() != 0;
            double adDuration = parcel.readDouble();
            // All ten values are passed in the order they were read.
            return new StoryAd(adId, widgetDefaultDirection, creativeType, videoURL, clickURL, callToActionType, clickThroughCTA, itemRadiusUnit, fullScreenCTA, adDuration);
         }
         case 19: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            // Enum.valueOf throws IllegalArgumentException if the string names no constant and
            // NullPointerException if the string is null.
            AdProvider provider = AdProvider.valueOf(parcel.readString());
            int number1 = parcel.readInt();
            int number2 = parcel.readInt();
            int number3 = parcel.readInt();
            boolean flag1 = parcel.readInt() != 0;
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            boolean flag2 = parcel.readInt() != 0;
            int number4 = parcel.readInt();
            int number5 = parcel.readInt();
            String text4 = parcel.readString();
            return new AdsConfig(provider, number1, number2, number3, flag1, text1, text2, text3, flag2, number4, number5, text4);
         }
         case 20: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            String unitPath = parcel.readString();
            return new AdsConfigUnitPath(unitPath);
         }
         case 21: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            ArrayList stories = null;
            // A leading int says whether the list exists: 0 gives a null list; otherwise a count
            // follows and that many Story objects are read. For example, 1, 2 and then two stories
            // give a list of two, while 1 followed by 0 gives an empty list.
            if (parcel.readInt() != 0) {
               int count = parcel.readInt();
               stories = new ArrayList(count);

               for(int i = 0; i != count; ++i) {
                  stories.add(Story.CREATOR.createFromParcel(parcel));
               }
            }

            return new AdsResponse(stories);
         }
         case 22: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            boolean openLinksInModal = parcel.readInt() != 0;
            int number1 = parcel.readInt();
            int number2 = parcel.readInt();
            // The constructor order differs from the read order: the two ints read last are passed
            // first.
            return new AdsSettings(number1, number2, text1, text2, text3, openLinksInModal);
         }
         case 23: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            return new AdsFont(text1, text2, text3);
         }
         case 24: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            String text1 = parcel.readString();
            int number1 = parcel.readInt();
            int number2 = parcel.readInt();
            int number3 = parcel.readInt();
            String text2 = parcel.readString();
            // An int comes before each optional AdsFont: 0 means null with no font data, and any
            // other value means a font follows. font4 uses the inverted test with the same
            // meaning.
            AdsFont font1 = (AdsFont)(parcel.readInt() == 0 ? null : AdsFont.CREATOR.createFromParcel(parcel));
            int number4 = parcel.readInt();
            String text3 = parcel.readString();
            String text4 = parcel.readString();
            boolean flag1 = parcel.readInt() != 0;
            int number5 = parcel.readInt();
            String text5 = parcel.readString();
            int number6 = parcel.readInt();
            boolean flag2 = parcel.readInt() != 0;
            int number7 = parcel.readInt();
            String text6 = parcel.readString();
            int number8 = parcel.readInt();
            String text7 = parcel.readString();
            String text8 = parcel.readString();
            String text9 = parcel.readString();
            int number9 = parcel.readInt();
            int number10 = parcel.readInt();
            String text10 = parcel.readString();
            String text11 = parcel.readString();
            String text12 = parcel.readString();
            boolean flag3 = parcel.readInt() != 0;
            String text13 = parcel.readString();
            String text14 = parcel.readString();
            String text15 = parcel.readString();
            int number11 = parcel.readInt();
            int number12 = parcel.readInt();
            int number13 = parcel.readInt();
            String text16 = parcel.readString();
            String text17 = parcel.readString();
            int number14 = parcel.readInt();
            AdsFont font2 = (AdsFont)(parcel.readInt() == 0 ? null : AdsFont.CREATOR.createFromParcel(parcel));
            int number15 = parcel.readInt();
            int number16 = parcel.readInt();
            int number17 = parcel.readInt();
            String text18 = parcel.readString();
            String text19 = parcel.readString();
            int number18 = parcel.readInt();
            String text20 = parcel.readString();
            int number19 = parcel.readInt();
            int number20 = parcel.readInt();
            String text21 = parcel.readString();
            String text22 = parcel.readString();
            AdsFont font3 = (AdsFont)(parcel.readInt() == 0 ? null : AdsFont.CREATOR.createFromParcel(parcel));
            AdsFont font4 = (AdsFont)(parcel.readInt() != 0 ? AdsFont.CREATOR.createFromParcel(parcel) : null);
            // The arguments follow the read order exactly, so one slip in the reads above shifts
            // every later field.
            return new RemoteConfiguration(text1, number1, number2, number3, text2, font1, number4, text3, text4, flag1, number5, text5,
                  number6, flag2, number7, text6, number8, text7, text8, text9, number9, number10, text10, text11, text12, flag3,
                  text13, text14, text15, number11, number12, number13, text16, text17, number14, font2, number15,
                  number16, number17, text18, text19, number18, text20, number19, number20, text21, text22, font3, font4);
         }
         case 25: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            // Reads an optional widget, then an optional Story list (flag, count, items, as in
            // kind 21), then an optional template, in that order.
            Widget widget = (Widget)(parcel.readInt() == 0 ? null : Widget.CREATOR.createFromParcel(parcel));
            ArrayList stories;
            if (parcel.readInt() == 0) {
               stories = null;
            } else {
               int count = parcel.readInt();
               stories = new ArrayList(count);

               for(int i = 0; i != count; ++i) {
                  stories.add(Story.CREATOR.createFromParcel(parcel));
               }
            }

            WidgetBaseTemplate template = (WidgetBaseTemplate)(parcel.readInt() != 0 ? WidgetBaseTemplate.CREATOR.createFromParcel(parcel) : null);
            return new StoriesResponse(widget, stories, template);
         }
         case 26: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            long id = parcel.readLong();
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            boolean flag1 = parcel.readInt() != 0;
            String text4 = parcel.readString();
            String text5 = parcel.readString();
            String text6 = parcel.readString();
            String text7 = parcel.readString();
            String text8 = parcel.readString();
            String text9 = parcel.readString();
            String text10 = parcel.readString();
            boolean flag2 = parcel.readInt() != 0;
            // Both dates are read as serialized objects, and a date written as null comes back as
            // null.
            Date storyPublishedAt = (Date)parcel.readSerializable();
            Date storyUpdatedAt = (Date)parcel.readSerializable();
            // A presence int comes before the code string; when it is 0 no string follows and the
            // code is 0, otherwise EnumCodes.parseStoryCode maps the string.
            int code = parcel.readInt() == 0 ? 0 : EnumCodes.parseStoryCode(parcel.readString());
            return new Story(id, text1, text2, text3, flag1, text4, text5, text6, text7, text8, text9, text10, flag2, storyPublishedAt, storyUpdatedAt, code);
         }
         case 27: {
            NullChecks.checkParameterNotNull(parcel, "parcel");
            long id = parcel.readLong();
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            boolean flag1 = parcel.readInt() != 0;
            int code = parcel.readInt() == 0 ? 0 : EnumCodes.parseWidgetCode(parcel.readString());
            boolean flag2 = parcel.readInt() != 0;
            int number = parcel.readInt();
            String text3 = parcel.readString();
            // When its flag is non-zero, a nested RemoteConfiguration is read in full through
            // RemoteConfiguration.CREATOR.
            RemoteConfiguration configuration = (RemoteConfiguration)(parcel.readInt() == 0 ? null : RemoteConfiguration.CREATOR.createFromParcel(parcel));
            boolean flag3 = parcel.readInt() != 0;
            String text4 = parcel.readString();
            String text5 = parcel.readString();
            boolean flag4 = parcel.readInt() != 0;
            boolean flag5 = parcel.readInt() != 0;
            String text6 = parcel.readString();
            String text7 = parcel.readString();
            boolean flag6 = parcel.readInt() != 0;
            Date widgetCreatedAt = (Date)parcel.readSerializable();
            String text8 = parcel.readString();
            String text9 = parcel.readString();
            String text10 = parcel.readString();
            // Reads a length-prefixed list of strings; a list written as null comes back as null.
            ArrayList<String> strings = parcel.createStringArrayList();
            // An optional Integer: a flag int, then the value only when the flag is non-zero, so 1
            // then 42 gives 42 and 0 gives null.
            Integer optionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            AdsConfig adsConfig = (AdsConfig)(parcel.readInt() != 0 ? AdsConfig.CREATOR.createFromParcel(parcel) : null);
            return new Widget(id, text1, text2, flag1, code, flag2, number, text3, configuration, flag3, text4, text5, flag4, flag5, text6, text7, flag6,
                  widgetCreatedAt, text8, text9, text10, strings, optionalNumber, adsConfig);
         }
         default: {
            // Any kind without its own case ends up here and reads three strings into a
            // WidgetBaseTemplate.
            NullChecks.checkParameterNotNull(parcel, "parcel");
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            return new WidgetBaseTemplate(text1, text2, text3);
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Array types follow the same kind mapping as createFromParcel, each of the requested size
      // with null elements; kind 1 asks the library creator instead.
      switch(this.kind) {
         case 0:
            return new MenuViewState[size];
         case 1:
            return materialCreator("com.google.android.material.timepicker.TimeModel").newArray(size);
         case 2:
            return new PushPayload[size];
         case 3:
            return new MediaBundle[size];
         case 4:
            return new MessageText[size];
         case 5:
            return new RemoteMessage[size];
         case 6:
            return new CounterToken[size];
         case 7: {
            Trace[] traces;
            // Both branches build a Trace array of the requested size.
            switch(this.kind) {
               case 7:
                  traces = new Trace[size];
                  break;
               default:
                  traces = new Trace[size];
                  break;
            }
            return traces;
         }
         case 9:
            return new ParcelableSource[size];
         case 10:
            return new TimeRange[size];
         case 11:
            return new ParcelableRecord[size];
         case 12:
            return new InAppButton[size];
         case 13:
            return new ParcelableItem[size];
         case 14:
            return new ParcelableEntry[size];
         case 15:
            return new DisplayStateBundle[size];
         case 16:
            return new DisplayStateKeys[size];
         case 17:
            return new InAppNotificationState[size];
         case 18:
            return new StoryAd[size];
         case 19:
            return new AdsConfig[size];
         case 20:
            return new AdsConfigUnitPath[size];
         case 21:
            return new AdsResponse[size];
         case 22:
            return new AdsSettings[size];
         case 23:
            return new AdsFont[size];
         case 24:
            return new RemoteConfiguration[size];
         case 25:
            return new StoriesResponse[size];
         case 26:
            return new Story[size];
         case 27:
            return new Widget[size];
         default:
            // Any kind without its own case gets a WidgetBaseTemplate array, matching the default
            // branch of createFromParcel.
            return new WidgetBaseTemplate[size];
      }
   }

   /**
    * The CREATOR of a library parcelable whose class is not public (Material's TimeModel): read
    * by reflection, since the class cannot be named here.
    */
   private static Parcelable.Creator materialCreator(String className) {
      try {
         // getField finds only public fields; setAccessible lets a public field of a non-public
         // class be read, and get takes null because CREATOR is static.
         java.lang.reflect.Field field = Class.forName(className).getField("CREATOR");
         field.setAccessible(true);
         return (Parcelable.Creator) field.get(null);
      } catch (ReflectiveOperationException e) {
         // A missing class or field becomes an unchecked exception, so kind 1 fails at once in
         // both createFromParcel and newArray.
         throw new IllegalStateException("No parcel creator for " + className, e);
      }
   }
}
