package widget;

/**
 * Name the code uses for Material's TabIndicatorInterpolator as the merged helper class implements
 * it: its drawIndicator (updateIndicatorForOffset) is the helper's own, so this is a marker.
 */
public interface IndicatorInterpolator {
}
