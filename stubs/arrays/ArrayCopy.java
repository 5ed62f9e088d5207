// Stand-in for a library array helper that the path parser calls by this name; java.util.Arrays does the work.
package arrays;

import java.util.Arrays;

public final class ArrayCopy {
    public static float[] copyOf(float[] original, int newLength) {
        return Arrays.copyOf(original, newLength);
    }
}
