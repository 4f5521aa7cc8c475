/*
 * Over the 256-element field built from 0x011D, coefficients {1, 2} times 2x^2 give {2, 4, 0, 0},
 * printed as ax^3 + a^2x^2. A polynomial plus itself cancels to zero, and so does a product by 0.
 */
package app.galois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GenericGFPolyTest {
    @Test
    public void addsAndMultipliesInGf256() {
        GenericGF gf = new GenericGF(0x011D, 256);
        GenericGFPoly p = new GenericGFPoly(gf, new int[]{1, 2});
        assertEquals("ax^3 + a^2x^2", p.multiplyByMonomial(2, 2).toString());
        // 0x80 * 2 overflows and is reduced to 0x1D = a^8
        assertEquals("a^8", new GenericGFPoly(gf, new int[]{0x80}).multiplyByMonomial(0, 2).toString());
        assertTrue(p.add(p).isZero());
        assertTrue(p.multiplyByMonomial(3, 0).isZero());
    }
}
