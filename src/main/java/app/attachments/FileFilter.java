/*
 * Describes a file filter by a title, its allowed extensions and an int size limit. It parcels
 * these three values in a fixed order, which CREATOR reads back.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class FileFilter implements Parcelable {
   public String title;
   public String[] extensions;
   public int maxSize;


   public FileFilter(@NonNull String title, @NonNull String[] extensions, int maxSize) {
      this.title = title;
      this.extensions = extensions;
      this.maxSize = maxSize;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int i) {
      parcel.writeString(title);
      // writeStringArray stores the length ahead of the elements, which is what lets
      // createStringArray rebuild the array. A null array comes back as null.
      parcel.writeStringArray(extensions);
      parcel.writeInt(maxSize);
   }

   public static final Creator CREATOR = new Creator() {
      @Override
      public Object createFromParcel(@NonNull Parcel parcel) {
         return new FileFilter(
            parcel.readString(),
            parcel.createStringArray(),
            parcel.readInt()
         );
      }

      @Override
      public Object[] newArray(int i) {
         return new FileFilter[i];
      }
   };
}
