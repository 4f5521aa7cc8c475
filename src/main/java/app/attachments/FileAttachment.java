/*
 * Extends the base attachment with a MIME type, a checksum and an optional FileFilter, and parcels
 * all of them. The three base fields come first, then the two strings, then a 1 or 0 flag. When
 * the flag is 1, the filter's own fields follow. CREATOR reads the same sequence and hands the
 * filter part to FileFilter's creator.
 */
package app.attachments;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;

public final class FileAttachment extends Attachment {
    /**
     * These fields hide the inherited fields of the same names. The constructor fills both copies,
     * and getUri returns this class's uri.
     */
    public long timestamp;
    public String name;
    public Uri uri;
    public String mimeType;
    public String checksum;
    public FileFilter filter;

    public FileAttachment(
            long timestamp,
            @NonNull String name,
            @NonNull Uri uri,
            String mimeType,
            String checksum,
            FileFilter filter
    ) {
        super(timestamp, name, uri);
        this.timestamp = timestamp;
        this.name = name;
        this.uri = uri;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.filter = filter;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeLong(timestamp);
        parcel.writeString(name);
        parcel.writeParcelable(uri, i);
        parcel.writeString(mimeType);
        parcel.writeString(checksum);
        // The filter may be null, so a flag is written first. Without it, the reader could not
        // tell whether filter fields follow.
        if (filter != null) {
            parcel.writeInt(1);
            filter.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(@NonNull Parcel parcel) {
            // The argument order here must match the write order above; reading the flag before
            // the filter decides whether FileFilter's creator consumes anything.
            return new FileAttachment(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(FileAttachment.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? (FileFilter) FileFilter.CREATOR.createFromParcel(parcel) : null
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new FileAttachment[i];
        }
    };


}
