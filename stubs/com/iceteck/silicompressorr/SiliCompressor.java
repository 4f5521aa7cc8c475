// Stand-in for SiliCompressor (com.iceteck.silicompressorr:silicompressor is not served here): a
// video "compression" that copies the picked video unchanged into the destination folder. Only
// the members this app uses.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /** Writes the video behind videoUri into destinationDirectory and returns the new file's path. */
    public String compressVideo(Uri videoUri, String destinationDirectory) throws URISyntaxException {
        File output = new File(destinationDirectory, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(videoUri);
             OutputStream out = new FileOutputStream(output)) {
            if (in == null) {
                throw new URISyntaxException(String.valueOf(videoUri), "cannot be read");
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new URISyntaxException(String.valueOf(videoUri), e.getMessage());
        }
        return output.getAbsolutePath();
    }
}
