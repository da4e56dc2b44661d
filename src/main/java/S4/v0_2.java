package S4;

/**
 * Name the code uses for the image loader's Dimension (a size that is a pixel count or undefined);
 * its pixel kind ({@link Q1.a_2}) implements it.
 */
public interface v0_2 {
}
