/*
 * A descriptor with tag 0x14 whose content is a single byte, the profile level indication index,
 * which it parses, serializes, compares and prints in hex.
 */
package mp4.descriptor;

import java.nio.ByteBuffer;

public final class ProfileLevelIndicationDescriptor extends BaseDescriptor {

    @Override
    public final String toString() {
        return "ProfileLevelIndicationDescriptor" + "{profileLevelIndicationIndex="
                + Integer.toHexString(profileLevelIndicationIndex) + '}';
    }

    {
        // Set in an instance initializer, so every constructor gets this tag.
        tag = 0x14;
    }

    public int profileLevelIndicationIndex;

    public ProfileLevelIndicationDescriptor() {
    }

    @Override
    public final int getContentSize() {
        return 0x01;
    }

    @Override
    public final void parseDetail(final ByteBuffer bb) {
        // Masking with 0xFF reads the byte unsigned, giving 0 to 255 rather than -128 to 127.
        profileLevelIndicationIndex = bb.get() & 0xFF;
    }

    @Override
    public final void serializeDetail(final ByteBuffer bb) {
        // Only the low 8 bits are written, so a value of 256 would serialize as 0.
        bb.put((byte) profileLevelIndicationIndex);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || ProfileLevelIndicationDescriptor.class != o.getClass())
            return false;
        final ProfileLevelIndicationDescriptor descriptor =
                (ProfileLevelIndicationDescriptor) o;
        return profileLevelIndicationIndex == descriptor.profileLevelIndicationIndex;
    }

    @Override
    public final int hashCode() {
        return profileLevelIndicationIndex;
    }

}
