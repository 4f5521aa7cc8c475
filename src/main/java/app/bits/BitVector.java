/*
 * Growable sequence of bits packed 32 per int, with bit i held in words[i / 32] at position i &
 * 31. Every append path first sizes the array with ensureCapacity and then writes through
 * appendBit at index size. getBit, toString, equals and hashCode all read that same layout.
 */
package app.bits;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitVector implements Cloneable
{

	public int[] words;
	public int size;

	public BitVector() {
		size = 0;
		words = new int[1];
	}

	public BitVector(final int[] words, final int size) {
		this.words = words;
		this.size = size;
	}

	public final void appendBit(final boolean bit) {

		ensureCapacity(size + 1);
		if (bit) {
			// This only ever sets bits, so a false bit depends on the slot already being zero. For
			// example, size 33 writes bit 1 of words[1].
			words[size / 32] |= 1 << (size & 0x1F);
		}
		size++;

	}
	public final void appendVector(final BitVector other) {

		final int otherSize = other.size;
		ensureCapacity(size + otherSize);
		for (int i = 0; i < otherSize; i++) {
			appendBit(other.getBit(i));
		}

	}

	/**
	 * @param value {@code int} containing bits to append
	 * @param numBits bits from value to append
	 */
	public final void appendBits(final int value, int numBits) {

		if (numBits < 0 || numBits > 32) {
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		}

		ensureCapacity(size + numBits);
		for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
			// Bits are appended from the most significant down: value 0b101 with numBits 3 appends
			// 1, 0, 1, and numBits 0 appends nothing.
			appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
		}

	}
	@Override
	public final Object clone() {

	    return new BitVector(words.clone(), size);

	}

	public final boolean getBit(final int i) {

		return (words[i / 32] & (1 << (i & 0x1F))) != 0;

	}

	@Override
	public final boolean equals(final Object o) {

		if (!(o instanceof BitVector)) {
			return false;
		}
		final BitVector other = (BitVector) o;
		return size == other.size && Arrays.equals(words, other.words);

	}
	public final int getSizeInBytes() {

		// Rounds up to whole bytes, so size 9 gives (9 + 7) / 8 = 2.
		return (size + 7) / 8;

	}

	@Override
	public final int hashCode() {

		return 31 * size + Arrays.hashCode(words);

	}

	@Override
	public final String toString() {

		final StringBuilder result = new StringBuilder(1 + size + (size / 8));
		for (int i = 0; i < size; i++) {

			// A space comes before every group of eight bits, including the first, so ten bits
			// print as a space, eight marks, a space and two marks.
			if ((i & 0x07) == 0) {
				result.append(' ');
			}
			result.append(getBit(i) ? 'X' : '.');

		}
		return result.toString();

	}

	public final void ensureCapacity(final int sizeN) {

		// words.length << 5 is the capacity in bits. Growth is exact, not doubled: one word (32
		// bits) with sizeN 33 becomes (33 + 31) / 32 = 2 words.
		if (sizeN > words.length << 5) {

			int[] newWords = new int[(sizeN + 31) / 32];
			System.arraycopy(words, 0, newWords, 0, words.length);
			words = newWords;

		}

	}

}
