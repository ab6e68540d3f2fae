package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for image upload and camera capture.
 */
public class FileUtils {

    /**
     * Copies the content behind uri into a new file in the cache folder; null when it can't be read.
     */
    public static File uriToFile(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A new empty file for the camera's output, in a cache folder that the FileProvider
     * net.dravorix.qrcode.fileprovider serves (res/xml/file_paths.xml: cache-path ".").
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }
}
