/*
 * Writes a blank 1224x1632 PNG into the cache directory and compresses it with ImageCompressor. It
 * checks that the result is a .jpeg named after the source that decodes at 612x816.
 */
package image.compress;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    @Test
    public void scalesPngDownToJpegInCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(1224, 1632, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File jpeg = ImageCompressor.getInstance(context).compressToFile(png);
        assertEquals("photo.jpeg", jpeg.getName());
        Bitmap result = BitmapFactory.decodeFile(jpeg.getPath());
        // 612 and 816 are exactly half of 1224 and 1632, so the image is halved and its aspect
        // ratio kept.
        assertEquals(612, result.getWidth());
        assertEquals(816, result.getHeight());
    }
}
