/*
 * Holds the precomputed parameters of a color appearance model for one set of viewing conditions,
 * and builds a single DEFAULT instance from ColorMath's white point, XYZ-to-RGB matrix and
 * backgroundY(). The static initializer follows the CAM16 steps: white point to RGB, adaptation
 * degree, per-channel scaling, luminance adaptation factor, induction factors, and finally the
 * white's achromatic response. Fields are final, but rgbScaling keeps the array reference it was
 * given.
 */
package app.util2;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptationLuminance;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float chromaInduction;
    public final float discountFactor;
    public final float lightnessInduction;
    public final float luminanceRoot;
    public final float nonlinearity;
    public final float[] rgbScaling;
    public final float surroundFactor;

    // Precomputes the default viewing conditions.
    static {
        float[] whitePoint = ColorMath.whitePoint;
        // 63.66197723675813 is 200/π, so adaptingLuminance is backgroundY × 200/π / 100.
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.xyzToRgb;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        float[] row1 = matrix[1];
        float[] row2 = matrix[2];
        // rW, gW and bW are the white point multiplied through the matrix rows, giving the white's
        // RGB response.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // The comparison is between constants and is always true, so surround is always 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // 0.2777778 is 1/3.6. The trailing 1.0 factor scales the degree, which is then clamped to
        // [0, 1].
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (degree > 1.0F) {
            degree = 1.0F;
        } else if (degree < 0.0F) {
            degree = 0.0F;
        }
        // Each channel blends full adaptation (100 over the white's channel) with none (1) by
        // degree: degree 1 gives 100/rW, and degree 0 gives exactly 1.
        float[] rgbD = {
                100.0F / rW * degree + 1.0F - degree,
                100.0F / gW * degree + 1.0F - degree,
                100.0F / bW * degree + 1.0F - degree};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With adaptingLuminance 10, k = 1/51 and k4 ≈ 1.5e-7, so fl ≈ 0.1 × cbrt(50) ≈ 0.368. As
        // adaptingLuminance approaches 0, k4 approaches 1 and fl approaches 0.
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorMath.backgroundY() / whiteY;
        float z = (float) Math.sqrt(n) + 1.48F;
        // With n = 0.2, z ≈ 0.447 + 1.48 ≈ 1.927 and nbb ≈ 0.725 / 0.725 ≈ 1.0. When n is 0, pow
        // gives 0 and nbb becomes infinite.
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        // Each adapted white channel goes through the curve 400·x/(x + 27.13), which maps 0 to 0
        // and stays below 400.
        float[] rgbA = {
                rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
        float aw = (rgbA[0] * 2.0F + rgbA[1] + rgbA[2] * 0.05F) * nbb;
        // Order matters here: n becomes backgroundRatio, aw becomes achromaticResponse, and nbb
        // fills both induction fields. 1.0 becomes discountFactor, fl becomes adaptationLuminance,
        // fl^0.25 becomes luminanceRoot, and z becomes nonlinearity.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float lightnessInduction, float chromaInduction, float surroundFactor, float discountFactor, float[] rgbScaling, float adaptationLuminance, float luminanceRoot, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.lightnessInduction = lightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        this.rgbScaling = rgbScaling;
        this.adaptationLuminance = adaptationLuminance;
        this.luminanceRoot = luminanceRoot;
        this.nonlinearity = nonlinearity;
    }
}
