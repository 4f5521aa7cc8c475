/*
 * Loads the image a Uri points to and returns a copy scaled to fit within 612x816 pixels and
 * turned upright from its EXIF orientation. decodeSampledBitmap resolves the Uri to a file path
 * and reads only the image bounds. It then picks an integer sample size, decodes a reduced bitmap
 * and draws it scaled onto a blank bitmap of the exact target size in the caller's Bitmap.Config,
 * then rotates that result. It returns null when the size cannot be read or the target bitmap
 * cannot be allocated.
 */
package image.compress;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder {

    public static final Bitmap decodeSampledBitmap(Context context, Uri uri, Bitmap.Config config){
        String realPath;
        // Media-store Uris give the file path in the DATA column; with no cursor, no row or no
        // value, the Uri's own path is used instead.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            realPath = uri.getPath();
        } else {
            try {
                realPath = null;
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (cursor.moveToFirst() && idx >= 0) {
                    realPath = cursor.getString(idx);
                }
                if (realPath == null) {
                    realPath = uri.getPath();
                }
            } finally {
                cursor.close();
            }
        }
        String filePath = realPath;

        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; both stay
        // -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        try {
            if (bmp == null) {
                InputStream inputStream = new FileInputStream(filePath);
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            }
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // Negative bounds mean neither bounds pass worked, so a full decode is tried just to learn
        // the size; its pixels are recycled at once, and a failed decode returns null.
        if (actualWidth < 0 || actualHeight < 0) {
            Bitmap b = BitmapFactory.decodeFile(filePath);
            if (b == null) {
                return null;
            }
            actualWidth = b.getWidth();
            actualHeight = b.getHeight();
            b.recycle();
        }
        // Fit the image within 612x816 while keeping its aspect ratio.
        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = 612f / 816f;
        // Images already within 612x816 keep their size; a narrower-than-3:4 image is pinned to
        // height 816, a wider one to width 612. For 3000x4000 the ratio equals 0.75 exactly,
        // giving 612x816.
        if (actualHeight > 816f || actualWidth > 612f) {
            if (imgRatio < maxRatio) {
                imgRatio = 816f / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) 816f;
            } else if (imgRatio > maxRatio) {
                imgRatio = 612f / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) 612f;
            } else {
                actualHeight = (int) 816f;
                actualWidth = (int) 612f;
            }
        }
        // These are still the source dimensions, while actualWidth and actualHeight now hold the
        // target.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize;
        if (height <= actualHeight && width <= actualWidth) {
            inSampleSize = 1;
        } else {
            int heightRatio = Math.round((float) height / actualHeight);
            int widthRatio = Math.round((float) width / actualWidth);
            // The smaller rounded ratio keeps the sampled image at least near the target on its
            // tighter side; for 3000x4000 to 612x816 both ratios round 4.90 to 5.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Grow the sample size until the decoded image has at most twice the target pixel count.
        float totalPixels = width * height;
        float totalReqPixelsCap = actualWidth * actualHeight * 2;
        // For that example the cap is 612*816*2 = 998784, and 12000000/25 = 480000 already fits,
        // so the sample size stays 5.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        try {
            // The same file-then-stream fallback as the bounds pass, now decoding pixels; read
            // errors and running out of memory are printed and leave bmp null.
            bmp = BitmapFactory.decodeFile(filePath, options);
            if (bmp == null) {
                InputStream inputStream = new FileInputStream(filePath);
                try {
                    bmp = BitmapFactory.decodeStream(inputStream, null, options);
                } finally {
                    inputStream.close();
                }
            }
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, config);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        if (scaledBitmap == null) {
            return null;
        }
        // After the sampled decode, outWidth and outHeight hold the decoded size, so these factors
        // stretch it onto the target; a 600x800 decode gives 1.02 on both axes.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, 0, 0);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 are the standard 90, 180 and 270 degree rotations; any
            // other value, including a missing tag read as 0, leaves the identity matrix.
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // Rotating by 90 or 270 swaps width and height; if the EXIF data cannot be read, the
            // unrotated scaled bitmap is returned.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }

}
