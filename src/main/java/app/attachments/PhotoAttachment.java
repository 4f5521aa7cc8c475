/*
 * Adds an int duration to the base attachment and parcels timestamp, name, uri and duration in
 * that order, which CREATOR reads back in the same order. MediaAlbum relies on this layout for its
 * items.
 */
package app.attachments;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;

public final class PhotoAttachment extends Attachment {
   /**
    * These fields hide the inherited fields of the same names. The constructor sets both copies,
    * and getUri returns this class's uri.
    */
   public long timestamp;
   public String name;
   public Uri uri;
   public int duration;

   public PhotoAttachment(
           long timestamp,
           @NonNull String name,
           @NonNull Uri uri,
           int duration
   ) {
      super(timestamp, name, uri);
      this.timestamp = timestamp;
      this.name = name;
      this.uri = uri;
      this.duration = duration;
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
      parcel.writeInt(duration);
   }

   public static final Creator CREATOR = new Creator() {
      @Override
      public Object createFromParcel(@NonNull Parcel parcel) {
         return new PhotoAttachment(
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(PhotoAttachment.class.getClassLoader()),
            parcel.readInt()
         );
      }

      @Override
      public Object[] newArray(int i) {
         return new PhotoAttachment[i];
      }
   };


}
