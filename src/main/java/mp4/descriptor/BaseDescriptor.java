package mp4.descriptor;

import java.nio.ByteBuffer;

/**
 * An MPEG-4 descriptor as bytes: the tag, the content size, then the content. Only contents under
 * 128 bytes are handled, so the size takes one byte.
 */
public abstract class BaseDescriptor {

    int tag;

    abstract int getContentSize();

    /** Reads the content, which starts at the buffer's position. */
    public abstract void parseDetail(ByteBuffer bb);

    /** Writes the content at the buffer's position. */
    public abstract void serializeDetail(ByteBuffer bb);

    /** Reads a whole descriptor: tag, size, then the content. */
    public final void parse(ByteBuffer bb) {
        tag = bb.get() & 0xFF;
        // The size byte is skipped: each subclass has a fixed content size.
        bb.get();
        parseDetail(bb);
    }

    /** Writes the whole descriptor; the returned buffer is positioned at its start. */
    public final ByteBuffer serialize() {
        ByteBuffer bb = ByteBuffer.allocate(2 + getContentSize());
        bb.put((byte) tag);
        bb.put((byte) getContentSize());
        serializeDetail(bb);
        bb.rewind();
        return bb;
    }

}
