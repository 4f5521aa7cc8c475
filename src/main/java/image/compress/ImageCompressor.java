/*
 * Compresses image files through BitmapDecoder and holds the settings it uses: output format,
 * bitmap config, quality and a cache folder. A shared instance comes from getInstance.
 * compressToBitmap returns the scaled bitmap, while compressToFile also writes it into the cache
 * folder under the source's base name with the format's extension.
 */
package image.compress;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile ImageCompressor instance;

    public Context context;

    public Bitmap.CompressFormat compressFormat =
            Bitmap.CompressFormat.JPEG;
    public Bitmap.Config config =
            Bitmap.Config.ARGB_8888;
    public int quality = 80;

    public String cacheDirectory;

    public ImageCompressor(Context context) {
        this.context = context;
        // Output goes into a "Compressor" folder inside the app cache directory.
        cacheDirectory = context.getCacheDir().getPath() +
                File.separator + "Compressor";
    }

    /**
     * Only the first call creates the instance; the Context passed to any later call is ignored.
     */
    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) instance = new ImageCompressor(context);
            }
        }
        return instance;
    }


    public final Bitmap compressToBitmap(File imageFile) {
        return BitmapDecoder.decodeSampledBitmap(context, Uri.fromFile(imageFile), config);
    }

    public final File compressToFile(File imageFile){

        Uri uri = Uri.fromFile(imageFile);
        Context context1 = context;
        Bitmap.CompressFormat compressFormat1 = compressFormat;
        Bitmap.Config config1 = config;
        int quality1 = quality;
        String cacheDirectory1 = cacheDirectory;

        String extension = compressFormat1.name().toLowerCase();
        File file = new File(cacheDirectory1);

        if (!file.exists()) {
            file.mkdirs();
        }

        StringBuilder path = new StringBuilder(file.getAbsolutePath()).append(
                File.separator);

        String name =null;

        // Content URIs carry their file name in the display name column.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context1.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // Without a display name, the last path segment is used, e.g. "photo.png" from
        // "/sdcard/DCIM/photo.png".
        if (name == null) {
            name = uri.getPath();
            int cut = name.lastIndexOf(File.separator);

            if (cut != -1) {
                name = name.substring(cut + 1);
            }
        }

        // Only the text before the last dot is kept, so "photo.png" becomes "photo" and, with the
        // default JPEG format, the output is "<cache>/Compressor/photo.jpeg"; a name with no dot
        // is kept whole.
        int dotIndex = name.lastIndexOf(".");
        String filename;
        String extension2;
        if (dotIndex != -1) {
            filename = name.substring(0, dotIndex);
            extension2 = name.substring(dotIndex);
        }else {
            filename = name;
            extension2 = "";
        }

        path.append(new String[]{filename, extension2}[0]);
        path.append(".").append(extension);


        FileOutputStream fileOutputStream=null;
        try{
            fileOutputStream = new FileOutputStream(path.toString());
            // The scaled bitmap is written with the chosen format and quality straight into the
            // output stream, which the finally block closes.
            BitmapDecoder.decodeSampledBitmap(context1, uri, config1)
                    .compress(compressFormat1, quality1, fileOutputStream);

        }catch (FileNotFoundException e){

            e.printStackTrace();

        }finally {
            if (fileOutputStream != null){
                try {
                    fileOutputStream.close();
                }catch (IOException ignored){}
            }
        }
        // The File is built from the path alone and returned even when the output stream could not
        // be opened.
        return new File(path.toString());
    }

}
