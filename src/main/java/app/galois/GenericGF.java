package app.galois;

/**
 * Galois field GF(size), size a power of 2, built from a primitive polynomial with generator 2
 * (printed as "a" by GenericGFPoly).
 */
public final class GenericGF {

    private final int[] expTable;
    /** logTable[expTable[i]] == i; logTable[0] is unused. */
    public final int[] logTable;
    public final GenericGFPoly zero;

    /**
     * @param primitive the field's primitive polynomial as bits, e.g. 0x011D (x^8 + x^4 + x^3 +
     *                  x^2 + 1) for GF(256)
     */
    public GenericGF(int primitive, int size) {
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Multiply by the generator 2, reducing by the primitive polynomial on overflow.
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (expTable.length - 1)];
    }

}
