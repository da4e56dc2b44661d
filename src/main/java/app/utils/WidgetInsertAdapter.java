/*
 * Binds one entity object to the numbered parameters of an INSERT OR REPLACE statement for one of
 * three tables. The table is chosen by the variant fixed at construction: 0 for widgets, 1 for
 * configurations and any other value for adConfigs. d() returns the SQL text for that variant, and
 * l() writes the entity's fields into the statement in the same column order, so the two switches
 * must keep the same variants and parameter positions. Nullable fields are checked first and call
 * D with their position instead of r; primitive and boolean fields go to a0; int codes are turned
 * into strings through EnumCodes before binding. On a key conflict SQLite replaces the stored row
 * rather than rejecting the insert.
 */
package app.utils;

import androidx.lifecycle.t0_2;

import app.model.AdsConfigEntity;
import app.model.ConfigurationEntity;
import app.model.StoryCarouselSettings;
import app.util3.SharedUtils;

import com.calbedex.android_sdk.db.StorifymeDatabase;

import d1.i_2;
import types.AdProvider;
import enums.EnumCodes;
import j4.a_2;

import java.util.Date;
import java.util.Locale;

import Z0.f_2;

public final class WidgetInsertAdapter extends f_2 {
    /**
     * Selects both the SQL returned by d() and the binding branch in l(). Every value other than 0
     * and 1 falls into the adConfigs case, so an unexpected variant raises no error.
     */
    public final int variant;
    /**
     * Read only inside l(), for its converter fields; in the adConfigs branch only getClass() is
     * called on the loader itself.
     */
    public final WidgetConfigLoader loader;

    /**
     * The database goes to the superclass. The variant is not checked here, so any int is accepted
     * and anything but 0 or 1 means adConfigs.
     */
    public WidgetInsertAdapter(WidgetConfigLoader loader, StorifymeDatabase database, int variant) {
        super(database);

        this.variant = variant;

        this.loader = loader;
    }

    /**
     * The number of ? placeholders equals the column count of each statement (22, 49 and 13), and
     * l() binds positions 1 through that count in the listed column order.
     */
    @Override
    public String d() {
        switch (this.variant) {
            case 0:

                // This column order sets the positions used by case 0 in l(): id is 1, type is 18,
                // updatedAt is 20 and gridColumnsCount is 22.
                return "INSERT OR REPLACE INTO `widgets` (`id`,`accountId`,`arrowStyle`,`autoplay`,`autoplayDelay`,`backgroundColor`,`fontFamily`,`itemEffect`,`name`,`openLinksInModal`,`openLinksInModalDesktop`,`planName`,`published`,`showTitle`,`skipBookend`,`tags`,`defaultDirection`,`type`,`widgetTitle`,`updatedAt`,`additionalProps`,`gridColumnsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:

                // 49 columns. widgetId binds at 1 and modalBtnFill at 49; the five int codes
                // stored as strings sit at 9, 24, 29, 38 and 44.
                return "INSERT OR REPLACE INTO `configurations` (`widgetId`,`background`,`itemImgHeight`,`itemImgWidth`,`itemRadius`,`itemRadiusUnit`,`itemFontSize`,`itemColor`,`itemTextAlign`,`itemTitleShow`,`itemBorderWidth`,`itemBorderColor`,`itemBorderPadding`,`itemSeenOpacity`,`itemSeenBorderColor`,`itemSeenBorderWidth`,`itemMarkAsSeen`,`itemLiveLabel`,`itemLiveBackground`,`itemLiveColor`,`itemLiveLabelSize`,`itemLiveBorderWidth`,`itemLiveBorderColor`,`itemLiveLabelPosition`,`itemNewLabelShow`,`itemNewLabel`,`itemNewBackground`,`itemNewColor`,`itemNewLabelPosition`,`itemNewLabelSize`,`borderRadius`,`borderWidth`,`borderColor`,`title`,`showTitle`,`titleSize`,`titleColor`,`storyTextPosition`,`verticalSpacing`,`horizontalSpacing`,`itemsGap`,`headerBorderSize`,`headerBorderColor`,`headerAlign`,`modalBackground`,`modalBtnWidth`,`modalBtnHeight`,`modalBtnBackground`,`modalBtnFill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:

                // 13 columns; provider at position 2 is the only one stored as a converted enum
                // name.
                return "INSERT OR REPLACE INTO `adConfigs` (`widgetId`,`provider`,`startAdsAt`,`frequency`,`maxCount`,`enabled`,`adLabel`,`adLabelBackground`,`adLabelColor`,`allowAdSkip`,`minAutoAdvance`,`adLabelFontSize`,`adUnitPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts the Object to the entity type of the variant, so an entity meant for another table
     * fails with ClassCastException before anything is bound. Each position from 1 to the column
     * count gets exactly one call, and each branch returns right after its last position.
     */
    @Override
    public void l(i_2 statement, Object widget) {
        String fromWidgetType;
        String fromLabelPosition;
        switch (this.variant) {
            case 0:

                StoryCarouselSettings storyCarouselSettings = (StoryCarouselSettings) widget;
                // id is a primitive long bound without a null check; the nullable string fields
                // that follow each choose between D and r.
                statement.a0(1, storyCarouselSettings.id);
                if (storyCarouselSettings.accountId == null) {
                    statement.D(2);
                } else {
                    statement.r(2, storyCarouselSettings.accountId);
                }
                if (storyCarouselSettings.arrowStyle == null) {
                    statement.D(3);
                } else {
                    statement.r(3, storyCarouselSettings.arrowStyle);
                }
                // Booleans are stored as 1 or 0; the load side reads them back with getInt != 0.
                statement.a0(4, storyCarouselSettings.autoplay ? 1L : 0L);
                statement.a0(5, storyCarouselSettings.autoplayDelay);
                if (storyCarouselSettings.backgroundColor == null) {
                    statement.D(6);
                } else {
                    statement.r(6, storyCarouselSettings.backgroundColor);
                }
                if (storyCarouselSettings.fontFamily == null) {
                    statement.D(7);
                } else {
                    statement.r(7, storyCarouselSettings.fontFamily);
                }
                if (storyCarouselSettings.itemEffect == null) {
                    statement.D(8);
                } else {
                    statement.r(8, storyCarouselSettings.itemEffect);
                }
                if (storyCarouselSettings.name == null) {
                    statement.D(9);
                } else {
                    statement.r(9, storyCarouselSettings.name);
                }
                statement.a0(10, storyCarouselSettings.openLinksInModal ? 1L : 0L);
                statement.a0(11, storyCarouselSettings.openLinksInModalDesktop ? 1L : 0L);
                if (storyCarouselSettings.planName == null) {
                    statement.D(12);
                } else {
                    statement.r(12, storyCarouselSettings.planName);
                }
                statement.a0(13, storyCarouselSettings.published ? 1L : 0L);
                statement.a0(14, storyCarouselSettings.showTitle ? 1L : 0L);
                statement.a0(15, storyCarouselSettings.skipBookend ? 1L : 0L);
                if (storyCarouselSettings.tags == null) {
                    statement.D(16);
                } else {
                    statement.r(16, storyCarouselSettings.tags);
                }
                if (storyCarouselSettings.defaultDirection == null) {
                    statement.D(17);
                } else {
                    statement.r(17, storyCarouselSettings.defaultDirection);
                }
                // The getClass() result is unused; the call only throws if the converter field is
                // null. Column 18 gets 0 or 1 depending on a_2.e applied to the type's string form
                // and CAROUSEL. The load side maps a stored 0 back to type 1 and anything else to
                // 2, so changing either side breaks the round trip.
                this.loader.adsConverter.getClass();
                int i = storyCarouselSettings.type;
                t0_2.q(i, "widgetType");
                statement.a0(18, !a_2.e(EnumCodes.widgetTypeToString(i), "CAROUSEL") ? 1L : 0L);
                if (storyCarouselSettings.widgetTitle == null) {
                    statement.D(19);
                } else {
                    statement.r(19, storyCarouselSettings.widgetTitle);
                }
                this.loader.fontConverter.getClass();
                // updatedAt is stored as epoch milliseconds from Date.getTime(). For example, a
                // Date 1000 ms after the epoch binds 1000, and a null Date binds through D.
                Date date = storyCarouselSettings.updatedAt;
                Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf == null) {
                    statement.D(20);
                } else {
                    statement.a0(20, valueOf.longValue());
                }
                if (storyCarouselSettings.additionalProps == null) {
                    statement.D(21);
                } else {
                    statement.r(21, storyCarouselSettings.additionalProps);
                }
                // gridColumnsCount is a boxed Integer, so a null count stays distinct from 0.
                if (storyCarouselSettings.gridColumnsCount == null) {
                    statement.D(22);
                    return;
                } else {
                    statement.a0(22, storyCarouselSettings.gridColumnsCount.intValue());
                    return;
                }
            case 1:

                ConfigurationEntity configurationEntity = (ConfigurationEntity) widget;
                // The ints at 3, 4, 5 and 7 are primitives and are bound without a null check.
                statement.a0(1, configurationEntity.widgetId);
                if (configurationEntity.background == null) {
                    statement.D(2);
                } else {
                    statement.r(2, configurationEntity.background);
                }
                statement.a0(3, configurationEntity.itemImgHeight);
                statement.a0(4, configurationEntity.itemImgWidth);
                statement.a0(5, configurationEntity.itemRadius);
                if (configurationEntity.itemRadiusUnit == null) {
                    statement.D(6);
                } else {
                    statement.r(6, configurationEntity.itemRadiusUnit);
                }
                statement.a0(7, configurationEntity.itemFontSize);
                if (configurationEntity.itemColor == null) {
                    statement.D(8);
                } else {
                    statement.r(8, configurationEntity.itemColor);
                }
                // itemTextAlign has no null branch: its string from textAlignToString goes to r as
                // it is.
                this.loader.storyTextPositionConverter.getClass();
                int i2 = configurationEntity.itemTextAlign;
                t0_2.q(i2, "value");
                statement.r(9, EnumCodes.textAlignToString(i2));
                statement.a0(10, configurationEntity.itemTitleShow ? 1L : 0L);
                statement.a0(11, configurationEntity.itemBorderWidth);
                if (configurationEntity.itemBorderColor == null) {
                    statement.D(12);
                } else {
                    statement.r(12, configurationEntity.itemBorderColor);
                }
                statement.a0(13, configurationEntity.itemBorderPadding);
                statement.a0(14, configurationEntity.itemSeenOpacity);
                if (configurationEntity.itemSeenBorderColor == null) {
                    statement.D(15);
                } else {
                    statement.r(15, configurationEntity.itemSeenBorderColor);
                }
                statement.a0(16, configurationEntity.itemSeenBorderWidth);
                statement.a0(17, configurationEntity.itemMarkAsSeen ? 1L : 0L);
                if (configurationEntity.itemLiveLabel == null) {
                    statement.D(18);
                } else {
                    statement.r(18, configurationEntity.itemLiveLabel);
                }
                if (configurationEntity.itemLiveBackground == null) {
                    statement.D(19);
                } else {
                    statement.r(19, configurationEntity.itemLiveBackground);
                }
                if (configurationEntity.itemLiveColor == null) {
                    statement.D(20);
                } else {
                    statement.r(20, configurationEntity.itemLiveColor);
                }
                statement.a0(21, configurationEntity.itemLiveLabelSize);
                statement.a0(22, configurationEntity.itemLiveBorderWidth);
                if (configurationEntity.itemLiveBorderColor == null) {
                    statement.D(23);
                } else {
                    statement.r(23, configurationEntity.itemLiveBorderColor);
                }
                // The same converter reference is used again for the second label position at 29.
                SharedUtils sharedUtils = this.loader.colorConverter;
                sharedUtils.getClass();
                int i3 = configurationEntity.itemLiveLabelPosition;
                // A position of 0 means none and binds through D. Any other value is converted and
                // lowercased with Locale.ROOT, so the stored text does not vary with the device
                // locale.
                if (i3 != 0) {
                    fromLabelPosition = EnumCodes.labelPositionToString(i3).toLowerCase(Locale.ROOT);
                    a_2.m(fromLabelPosition, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    fromLabelPosition = null;
                }
                if (fromLabelPosition == null) {
                    statement.D(24);
                } else {
                    statement.r(24, fromLabelPosition);
                }
                statement.a0(25, configurationEntity.itemNewLabelShow ? 1L : 0L);
                if (configurationEntity.itemNewLabel == null) {
                    statement.D(26);
                } else {
                    statement.r(26, configurationEntity.itemNewLabel);
                }
                if (configurationEntity.itemNewBackground == null) {
                    statement.D(27);
                } else {
                    statement.r(27, configurationEntity.itemNewBackground);
                }
                if (configurationEntity.itemNewColor == null) {
                    statement.D(28);
                } else {
                    statement.r(28, configurationEntity.itemNewColor);
                }
                // Same rule as position 24: 0 stays unset, and other values are stored lowercased.
                sharedUtils.getClass();
                int i4 = configurationEntity.itemNewLabelPosition;
                String fromLabelPosition2;
                if (i4 != 0) {
                    fromLabelPosition2 = EnumCodes.labelPositionToString(i4).toLowerCase(Locale.ROOT);
                    a_2.m(fromLabelPosition2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    fromLabelPosition2 = null;
                }
                if (fromLabelPosition2 == null) {
                    statement.D(29);
                } else {
                    statement.r(29, fromLabelPosition2);
                }
                statement.a0(30, configurationEntity.itemNewLabelSize);
                statement.a0(31, configurationEntity.borderRadius);
                statement.a0(32, configurationEntity.borderWidth);
                if (configurationEntity.borderColor == null) {
                    statement.D(33);
                } else {
                    statement.r(33, configurationEntity.borderColor);
                }
                if (configurationEntity.title == null) {
                    statement.D(34);
                } else {
                    statement.r(34, configurationEntity.title);
                }
                statement.a0(35, configurationEntity.showTitle ? 1L : 0L);
                statement.a0(36, configurationEntity.titleSize);
                if (configurationEntity.titleColor == null) {
                    statement.D(37);
                } else {
                    statement.r(37, configurationEntity.titleColor);
                }
                // storyTextPosition follows the label-position rule: 0 binds through D, and other
                // values are lowercased with Locale.ROOT.
                this.loader.headerAlignConverter.getClass();
                int i5 = configurationEntity.storyTextPosition;
                String fromStoryTextPosition;
                if (i5 != 0) {
                    fromStoryTextPosition = EnumCodes.storyTextPositionToString(i5).toLowerCase(Locale.ROOT);
                    a_2.m(fromStoryTextPosition, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    fromStoryTextPosition = null;
                }
                if (fromStoryTextPosition == null) {
                    statement.D(38);
                } else {
                    statement.r(38, fromStoryTextPosition);
                }
                statement.a0(39, configurationEntity.verticalSpacing);
                statement.a0(40, configurationEntity.horizontalSpacing);
                statement.a0(41, configurationEntity.itemsGap);
                statement.a0(42, configurationEntity.headerBorderSize);
                if (configurationEntity.headerBorderColor == null) {
                    statement.D(43);
                } else {
                    statement.r(43, configurationEntity.headerBorderColor);
                }
                // headerAlign, like itemTextAlign, has no 0 or null case and is bound as its
                // EnumCodes string every time.
                this.loader.labelPositionConverter.getClass();
                int i6 = configurationEntity.headerAlign;
                t0_2.q(i6, "value");
                statement.r(44, EnumCodes.headerAlignToString(i6));
                if (configurationEntity.modalBackground == null) {
                    statement.D(45);
                } else {
                    statement.r(45, configurationEntity.modalBackground);
                }
                statement.a0(46, configurationEntity.modalBtnWidth);
                statement.a0(47, configurationEntity.modalBtnHeight);
                if (configurationEntity.modalBtnBackground == null) {
                    statement.D(48);
                } else {
                    statement.r(48, configurationEntity.modalBtnBackground);
                }
                if (configurationEntity.modalBtnFill == null) {
                    statement.D(49);
                    return;
                } else {
                    statement.r(49, configurationEntity.modalBtnFill);
                    return;
                }
            default:

                // The adConfigs branch, also taken for any variant other than 0 and 1.
                AdsConfigEntity adsConfigEntity = (AdsConfigEntity) widget;
                statement.a0(1, adsConfigEntity.widgetId);
                // A null provider binds through D; a non-null one goes through the switch below.
                AdProvider adProvider = adsConfigEntity.provider;
                if (adProvider == null) {
                    statement.D(2);
                } else {
                    this.loader.getClass();
                    // Each of the four listed providers is stored as its own constant name. Any
                    // other constant throws IllegalArgumentException after position 1 is bound, so
                    // positions 2 to 13 stay unbound.
                    switch (adProvider) {
                        case STORIFYME:
                            fromWidgetType = "STORIFYME";
                            break;
                        case ADMANAGER:
                            fromWidgetType = "ADMANAGER";
                            break;
                        case ADSENSE:
                            fromWidgetType = "ADSENSE";
                            break;
                        case CUSTOM:
                            fromWidgetType = "CUSTOM";
                            break;
                        default:
                            String valueOf2 = String.valueOf(adProvider);
                            StringBuilder sb = new StringBuilder();
                            sb.append("Can't convert enum to string, unknown enum value: ");
                            sb.append(valueOf2);
                            throw new IllegalArgumentException(sb.toString());
                    }
                    statement.r(2, fromWidgetType);
                }
                // startAdsAt, frequency and maxCount are primitives and are bound without null
                // checks.
                statement.a0(3, adsConfigEntity.startAdsAt);
                statement.a0(4, adsConfigEntity.frequency);
                statement.a0(5, adsConfigEntity.maxCount);
                statement.a0(6, adsConfigEntity.enabled ? 1L : 0L);
                if (adsConfigEntity.adLabel == null) {
                    statement.D(7);
                } else {
                    statement.r(7, adsConfigEntity.adLabel);
                }
                if (adsConfigEntity.adLabelBackground == null) {
                    statement.D(8);
                } else {
                    statement.r(8, adsConfigEntity.adLabelBackground);
                }
                if (adsConfigEntity.adLabelColor == null) {
                    statement.D(9);
                } else {
                    statement.r(9, adsConfigEntity.adLabelColor);
                }
                statement.a0(10, adsConfigEntity.allowAdSkip ? 1L : 0L);
                statement.a0(11, adsConfigEntity.minAutoAdvance);
                statement.a0(12, adsConfigEntity.adLabelFontSize);
                // adUnitPath is the last placeholder; both branches return right after binding it.
                if (adsConfigEntity.adUnitPath == null) {
                    statement.D(13);
                    return;
                } else {
                    statement.r(13, adsConfigEntity.adUnitPath);
                    return;
                }
        }
    }
}
