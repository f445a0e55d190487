/*
 * Describes int arrays to an array pool: each element counts as 4 bytes, new arrays are plain int
 * arrays, and length is read directly.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayAdapterInterface<int[]> {
    @Override
    public int getElementSize() {
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public int getLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }
}
