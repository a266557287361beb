// Stand-in for com.zxy.tiny.Tiny (image compression library not served by any registry). The chain
// Tiny.getInstance().source(path or Uri).asFile().withOptions(options).compress(callback) decodes the image
// with BitmapFactory, sampled down by powers of two until its longer side is at most options.maxSide,
// writes it as a JPEG at options.quality to a new file in java.io.tmpdir (the app's cache directory on a
// device), and calls back with (true, bitmap, outfile, null), or (false, null, null, error) when the
// source can't be read or decoded or the file can't be written. The work runs on the calling thread, so
// the callback has run when compress returns. A content Uri is read through the running application's
// ContentResolver, as Tiny's init(Application) would have supplied.
package com.zxy.tiny;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
        /** Longest side, in pixels, the decoded image is sampled down to. */
        public int maxSide = 1280;
    }

    /** Opens the image to compress; called once for the bounds and once for the pixels. */
    private interface Source {
        InputStream open() throws IOException;
    }

    public BatchSource source(final String path) {
        return new BatchSource(() -> new FileInputStream(path));
    }

    public BatchSource source(final Uri uri) {
        return new BatchSource(() -> {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            InputStream in = application().getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            return in;
        });
    }

    private static Application application() throws IOException {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("no running application to read the Uri with", e);
        }
    }

    public static class BatchSource {
        private final Source source;

        BatchSource(Source source) {
            this.source = source;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(source);
        }
    }

    public static class FileCompressEngine {
        private final Source source;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(Source source) {
            this.source = source;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(FileWithBitmapCallback callback) {
            Bitmap bitmap;
            File outfile;
            try {
                bitmap = decodeSampled();
                outfile = File.createTempFile("tiny-", ".jpg");
                try (OutputStream out = new FileOutputStream(outfile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out)) {
                        throw new IOException("JPEG encoding failed");
                    }
                }
            } catch (IOException | RuntimeException e) {
                callback.callback(false, null, null, e);
                return;
            }
            callback.callback(true, bitmap, outfile.getAbsolutePath(), null);
        }

        private Bitmap decodeSampled() throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = source.open()) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a decodable image");
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > options.maxSide) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = source.open()) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) {
                throw new IOException("not a decodable image");
            }
            return bitmap;
        }
    }
}
