/*
 * Traces BitVector appends: 0b101 in three bits plus one set bit reads X.XX, appending its clone
 * makes eight bits while the clone keeps four, and 32 more set bits make 40 bits, five bytes.
 */
package app.bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BitVectorTest {
    @Test
    public void appendsBitsVectorsAndGrowsPastOneWord() {
        BitVector v = new BitVector();
        v.appendBits(0b101, 3);
        v.appendBit(true);
        BitVector copy = (BitVector) v.clone();
        v.appendVector(copy);
        assertEquals(" X.XXX.XX", v.toString());
        assertEquals(" X.XX", copy.toString());
        v.appendBits(-1, 32);
        assertTrue(v.getBit(39));
        assertEquals(5, v.getSizeInBytes());
    }
}
