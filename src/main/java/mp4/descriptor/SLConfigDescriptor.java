/*
 * A descriptor with tag 0x06 holding one byte, the predefined value, which it parses, serializes,
 * compares and prints.
 */
package mp4.descriptor;

import java.nio.ByteBuffer;

public final class SLConfigDescriptor extends BaseDescriptor {

    @Override
    public final String toString() {
        return "SLConfigDescriptor" + "{predefined=" + predefined + '}';
    }

    {
        tag = 0x06;
    }

    public int predefined;

    public SLConfigDescriptor() {
    }

    @Override
    public final int getContentSize() {
        return 0x01;
    }

    @Override
    public final void parseDetail(final ByteBuffer bb) {
        // Read unsigned, so predefined lies in 0 to 255.
        predefined = bb.get() & 0xFF;
    }

    @Override
    public final void serializeDetail(final ByteBuffer bb) {
        bb.put((byte) predefined);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || SLConfigDescriptor.class != o.getClass())
            return false;
        final SLConfigDescriptor descriptor =
                (SLConfigDescriptor) o;
        // Equality and the hash code rest on predefined alone, and only between instances of
        // exactly this class.
        return predefined == descriptor.predefined;
    }

    @Override
    public final int hashCode() {
        return predefined;
    }

}
