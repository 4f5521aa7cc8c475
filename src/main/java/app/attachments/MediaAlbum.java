/*
 * Groups photo attachments into an album with a title, a cover Uri, a description and two long
 * times, and parcels it. The scalar fields go first, then the item count, then each item's fields,
 * written by PhotoAttachment itself. CREATOR reads the fields back, reads exactly that many items
 * through PhotoAttachment's creator and builds the album. addMedia appends to the same list that
 * equals and hashCode compare.
 */
package app.attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaAlbum implements Parcelable {
   public long timestamp;
   public String title;
   public Uri coverUri;
   public String description;
   public long updatedAt;
   public final List<PhotoAttachment> items;

   /**
    * Starts with zero times, null text and Uri, and an empty ArrayList, so addMedia can add to it
    * right away.
    */
   public MediaAlbum() {
      this(0, null, null, null, 0, new ArrayList<>());
   }

   public MediaAlbum(long timestamp, String title, Uri coverUri, String description, long updatedAt, @NonNull List<PhotoAttachment> items) {
      this.timestamp = timestamp;
      this.title = title;
      this.coverUri = coverUri;
      this.description = description;
      this.updatedAt = updatedAt;
      // The given list is stored as is, not copied, so later changes the caller makes to it show
      // up in the album.
      this.items = items;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int i) {
      parcel.writeLong(timestamp);
      parcel.writeString(title);
      parcel.writeParcelable(coverUri, i);
      parcel.writeString(description);
      parcel.writeLong(updatedAt);

      parcel.writeInt(items.size());
      // Items are written without a class marker, so reading assumes every item is a
      // PhotoAttachment.
      for (var item : items) {
         item.writeToParcel(parcel, 0);
      }
   }

   public final static Creator CREATOR = new Creator() {
      @Override
      public Object createFromParcel(@NonNull Parcel parcel) {
         final var timestamp = parcel.readLong();
         final var title = parcel.readString();
         final var uri = (Uri) parcel.readParcelable(MediaAlbum.class.getClassLoader());
         final var description = parcel.readString();
         final var updatedAt = parcel.readLong();
         final var size = parcel.readInt();
         // The count read back sizes the list and bounds the loop. Each pass consumes one item's
         // four values.
         final var medias = new ArrayList<PhotoAttachment>(size);
         for (int i = 0; i < size; i++) {
            medias.add((PhotoAttachment) PhotoAttachment.CREATOR.createFromParcel(parcel));
         }

         return new MediaAlbum(
            timestamp,
            title,
            uri,
            description,
            updatedAt,
            medias
         );
      }

      @Override
      public Object[] newArray(int i) {
         return new MediaAlbum[i];
      }
   };

   public void addMedia(
           long timestamp,
           String name,
           Uri uri,
           int duration
   ) {
      items.add(new PhotoAttachment(timestamp, name, uri, duration));
   }

   @Override
   public boolean equals(Object o) {
      var other = o instanceof MediaAlbum ? (MediaAlbum) o : null;
      // Every field takes part, as in hashCode.
      return other != null && timestamp == other.timestamp && Objects.equals(title, other.title)
              && Objects.equals(coverUri, other.coverUri) && Objects.equals(description, other.description)
              && updatedAt == other.updatedAt && items.equals(other.items);
   }

   @Override
   public int hashCode() {
      // Example: timestamp 5, null text and Uri, updatedAt 0 and no items give 5, 155, 4805,
      // 148955 and 4617605. The last step adds the empty list's hash of 1, giving 143145756.
      int result = Long.valueOf(timestamp).hashCode();
      result = 31 * result + (title != null ? title.hashCode() : 0);
      result = 31 * result + (coverUri != null ? coverUri.hashCode() : 0);
      result = 31 * result + (description != null ? description.hashCode() : 0);
      result = 31 * result + Long.valueOf(updatedAt).hashCode();
      result = 31 * result + items.hashCode();
      return result;
   }
}
