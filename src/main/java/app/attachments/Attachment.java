/*
 * Holds a timestamped, named Uri and moves it through an Android Parcel. writeToParcel writes
 * timestamp, name and uri in that order, and CREATOR reads them back in the same order into a new
 * instance.
 */
package app.attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Attachment implements Parcelable {
   public long timestamp;
   public String name;
   public Uri uri;
   public Uri getUri() {
      return uri;
   }


   public Attachment(long timestamp, @NonNull String name, @NonNull Uri uri) {
      this.timestamp = timestamp;
      this.name = name;
      this.uri = uri;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int i) {
      parcel.writeLong(timestamp);
      parcel.writeString(name);
      parcel.writeParcelable(uri, i);
   }

   public static final Creator CREATOR = new Creator() {
      @Override
      public Object createFromParcel(@NonNull Parcel parcel) {
         return new Attachment(
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(Attachment.class.getClassLoader())
         );
      }

      @Override
      public Object[] newArray(int i) {
         return new Attachment[i];
      }
   };
}
