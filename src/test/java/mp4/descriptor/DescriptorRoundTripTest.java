/*
 * Checks that ProfileLevelIndicationDescriptor and SLConfigDescriptor each parse a three-byte
 * input and serialize exactly the same bytes back.
 */
package mp4.descriptor;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class DescriptorRoundTripTest {
    private static void assertRoundTrip(BaseDescriptor descriptor, byte[] bytes) {
        descriptor.parse(ByteBuffer.wrap(bytes));
        assertArrayEquals(bytes, descriptor.serialize().array());
    }

    @Test
    public void descriptorsWriteBackTheBytesTheyRead() {
        assertRoundTrip(new ProfileLevelIndicationDescriptor(), new byte[]{0x14, 0x01, (byte) 0xFE});
        assertRoundTrip(new SLConfigDescriptor(), new byte[]{0x06, 0x01, 0x02});
    }
}
