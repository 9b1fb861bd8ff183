package app.bits;

/**
 * Utility methods for simple bit-level operations.
 */
public abstract class BitUtils {

    /** Counts the number of bits set in the integer 'a'. */
    public static int countSetBits(int a) {
        // Unsigned shift, so a negative input still ends with every bit counted once.
        int c = 0;
        for (int i = 0; i < 32; i++) {
            if ((a & 0x01) == 0x01)
                c++;
            a = a >>> 1;
        }
        return c;
    }

}
