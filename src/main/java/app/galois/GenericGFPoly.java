/*
 * Represents a polynomial whose coefficients are elements of a GenericGF field, stored highest
 * degree first with leading zeros stripped. As a result coefficients[0] is nonzero except in the
 * zero polynomial {0}. The constructor normalises the array, and getCoefficient reads by degree
 * from the end. add combines two polynomials of the same field by XOR of aligned terms,
 * multiplyByMonomial scales by c·x^d through the field's multiply, and toString prints terms as
 * powers of a using the field's logTable.
 */
package app.galois;

import java.util.Objects;

public final class GenericGFPoly {

    /**
     * All arithmetic uses this field, and add refuses a polynomial from another field.
     */
    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array is rejected, since a polynomial needs at least one coefficient.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            int coefficientsLength = coefficients.length;
            // Strip leading zero coefficients
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                int firstNonZero;
                for (firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
                }

                if (firstNonZero == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                // The caller's array is kept as is, not copied, when it has no leading zero.
                this.coefficients = coefficients;
            }

        }
    }

    /**
     * Checking only the first entry is enough, because the constructor leaves a zero first only in
     * {0}.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final int getCoefficient(int degree) {
        // Degree 0 is the last entry; a degree at or beyond the array length gives a negative
        // index and throws.
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.isZero()) {
            return other;
        } else if (other.isZero()) {
            return this;
        } else {
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }

            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            // The higher terms that have no partner in the shorter polynomial are copied
            // unchanged.
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

            // Addition in a field of characteristic 2 is XOR
            for (int i = lengthDiff; i < largerCoefficients.length; ++i) {
                // Example: {1, 2, 3} plus {4, 5} gives lengthDiff 1 and {1, 2^4, 3^5} = {1, 6, 6}.
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }

            // The constructor strips any leading zeros the XOR leaves, for instance when equal
            // leading terms cancel.
            return new GenericGFPoly(this.field, sumDiff);
        }
    }

    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int size = this.coefficients.length;
            // The degree extra slots at the end stay zero, which shifts every term up by degree,
            // so {3, 5} times c·x^2 becomes {3c, 5c, 0, 0}.
            int[] product = new int[size + degree];

            for (int i = 0; i < size; ++i) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }

            return new GenericGFPoly(this.field, product);
        }
    }

    @Override
    public final String toString() {
        // The capacity is only a size hint of eight characters per term beyond the first.
        StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);

        // Degrees run from the highest down to 0, and zero terms are skipped.
        for (int degree = this.coefficients.length; --degree >= 0; ) {
            int coefficient = this.getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                // A coefficient of 1 is written only for the constant term and is otherwise left
                // implicit before x.
                if (degree == 0 || coefficient != 1) {
                    GenericGF gf = this.field;
                    Objects.requireNonNull(gf);
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a power of a through the log table: a log of 0
                    // prints 1, a log of 1 prints a, and a log of k prints a^k.
                    int alphaPower = gf.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }

                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }

        return result.toString();
    }

}
