/*
 * Checks ByteGrid's x-then-y cell addressing, that a stored 257 reads back as 1, and its
 * one-line-per-row text.
 */
package dorvalin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteGridTest {
    @Test
    public void storesCellsByXThenY() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.setBoolean(0, 0, true);
        grid.set(1, 0, 5);
        grid.set(2, 1, 257);
        assertEquals(1, grid.get(2, 1));
        assertEquals(" 1   0\n 0 0 1\n", grid.toString());
    }
}
