/*
 * Checks countSetBits on zero, a small mask and negative numbers, where every two's-complement bit
 * counts: -1 has all 32 bits set, and MIN_VALUE has only the sign bit.
 */
package app.bits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitUtilsTest {

    @Test
    public void countsSetBitsIncludingTheSignBit() {
        assertEquals(0, BitUtils.countSetBits(0));
        assertEquals(3, BitUtils.countSetBits(0b1011));
        assertEquals(32, BitUtils.countSetBits(-1));
        assertEquals(1, BitUtils.countSetBits(Integer.MIN_VALUE));
    }
}
