/*
 * A ZXing result point that also carries a float weight and the count of samples merged into it,
 * so nearby detections can be averaged into one point.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class WeightedPoint extends ResultPoint {

    public final float weight;
    public final int count;

    public WeightedPoint(float x, float y, float weight) {
        this(x, y, weight, 1);
    }

    /**
     * The x argument is compared with the stored Y and y with the stored X. The weights match when
     * they differ by at most 1 or by at most the stored weight.
     */
    public boolean matches(float radius, float x, float y) {
        return Math.abs(x - getY()) <= radius &&
                Math.abs(y - getX()) <= radius &&
                (Math.abs(radius - weight) <= 1.0f || Math.abs(radius - weight) <= weight);
    }

    /**
     * Keeps a running mean with the same swapped axes: a stored X of 10 with count 1, merged with
     * y of 12, gives X 11 and count 2.
     */
    public WeightedPoint merge(float x, float y, float weight) {
        int newCount = count + 1;
        float newPoX = (getX() * count + y) / newCount;
        float newPoY = (getY() * count + x) / newCount;
        float newWeight = (this.weight * count + weight) / newCount;
        return new WeightedPoint(newPoX, newPoY, newWeight, newCount);
    }

    public int getCount() {
        return count;
    }

    public float getWeight() {
        return weight;
    }

    public WeightedPoint(float x, float y, float weight, int count) {
        super(x, y);
        this.weight = weight;
        this.count = count;
    }
}
