// The StoriesView's widget theme (a kind-14 TaggedHolder) as the state applier reads it: the
// view's own settings, the defaults, and the values it resolves for the widget frame and title.
package app.stories

import android.graphics.Color
import app.model.ConfigurationEntity
import app.shared2.TaggedHolder
import enums.LayoutType
import util.AppUtils
import widget.config.DefaultConfiguration
import widget.config.WidgetAttributes

/** The settings made on the StoriesView itself (XML or code); they win over the remote style. */
val TaggedHolder.configuration: WidgetAttributes?
    get() = secondary as WidgetAttributes?

/** The remote style: the widget's stored configuration. */
val TaggedHolder.style: ConfigurationEntity?
    get() = primary as ConfigurationEntity?

val TaggedHolder.defaults: DefaultConfiguration
    get() = extra as DefaultConfiguration

fun TaggedHolder.layoutType(): LayoutType = LayoutType.of(getLayoutStyle())

/** The widget frame's border width, in px. */
fun TaggedHolder.borderWidth(): Int = getShadowRadius()

/** Space before the first item and before the title, in px. */
fun TaggedHolder.horizontalPadding(): Int = getRotation()

/** Space above and below the items and the title, in px. */
fun TaggedHolder.verticalPadding(): Int = getMinHeight()

/** Whether the widget title shows: switched on and not empty. */
fun TaggedHolder.isTitleVisible(): Boolean {
    val title = style?.title ?: defaults.widgetTitle
    return isVisible() && !title.isNullOrEmpty()
}

/** The widget title's text size, in sp. */
fun TaggedHolder.titleTextSize(): Float = getMaxLines().toFloat()

/** The title underline's height, in px. */
fun TaggedHolder.headerBorderHeight(): Int = getOpacity()

/** The error text's color: the title color, so the message reads like the widget's header. */
fun TaggedHolder.errorTextColor(): Int =
    configuration?.widgetTitleColor
        ?: style?.titleColor?.let(AppUtils::parseColor)
        ?: defaults.widgetTitleColor.takeIf { it != Color.TRANSPARENT }
        ?: Color.BLACK

/** The font family the error text uses (the items' font), when one is set. */
fun TaggedHolder.errorFont(): String? = getFontFamily()
