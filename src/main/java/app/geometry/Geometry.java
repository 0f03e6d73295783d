/*
 * Float helpers for plane geometry: point distances, the farthest corner of a rectangle from a
 * point, the largest of four values and linear interpolation. maxCornerDistance combines distance
 * and max4, while the others stand alone.
 */
package app.geometry;

public final class Geometry {

    public static float maxCornerDistance(
            float originX,
            float originY,
            float targetLeft,
            float targetTop,
            float targetRight,
            float targetBottom
    ) {
        // Origin (0, 0) with left 0, top 0, right 3 and bottom 4 gives corner distances 0, 3, 5
        // and 4, so the result is 5.
        final float topLeftDist = distance(originX, originY, targetLeft, targetTop);
        final float topRightDist = distance(originX, originY, targetRight, targetTop);
        final float bottomRightDist = distance(originX, originY, targetRight, targetBottom);
        final float bottomLeftDist = distance(originX, originY, targetLeft, targetBottom);

        return max4(topLeftDist, topRightDist, bottomRightDist, bottomLeftDist);
    }

    public static float distance(
            float originX,
            float originY,
            float destinationX,
            float destinationY
    ) {
        final float xDiff = destinationX - originX;
        final float yDiff = destinationY - originY;
        // Math.hypot avoids overflow in the squares; (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(xDiff, yDiff);
    }

    public static boolean reachable(
            float centerX,
            float centerY,
            float distance
    ) {
        return centerX + distance >= centerY;
    }

    public static float max4(float a, float b, float c, float d) {
        float max = a;
        // a is kept only when strictly larger than the other three; on a tie a later equal value
        // is returned instead, so (5, 5, 1, 1) yields b, still 5.
        if (!(a > b && a > c && a > d)) {
            if (b > c && b > d) {
                max = b;
            } else if (c > d) {
                max = c;
            } else {
                max = d;
            }
        }

        return max;
    }

    // Linearly interpolate t% of the way from x to y.
    public static float lerp(float x, float y, float t) {
        // A t of 0 gives x and a t of 1 gives y; lerp(10, 20, 0.25) = 0.75 * 10 + 0.25 * 20 =
        // 12.5, and a t outside 0..1 extrapolates.
        return ((1 - t) * x) + (t * y);
    }
}
