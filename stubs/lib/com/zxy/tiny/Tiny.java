/*
 * Replacement of the Tiny image compression library (not served): source(uri).asFile() decodes
 * the image (a file or content Uri) with BitmapFactory, scaled so that its longer side is at most
 * MAX_SIDE pixels, and writes it as a JPEG to a new file in the app's cache dir; asBitmap() hands
 * the decoded bitmap over. The work runs on a background thread and the callback on the main one.
 */
package com.zxy.tiny;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.BitmapCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;
    private static final Tiny INSTANCE = new Tiny();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public Source source(Uri uri) {
        return new Source(uri);
    }

    /** Options of a compression to a Bitmap; none are read. */
    public static class BitmapCompressOptions {
    }

    /** Options of a compression to a file; none are read. */
    public static class FileCompressOptions {
    }

    public class Source {
        private final Uri uri;

        Source(Uri uri) {
            this.uri = uri;
        }

        public FileCompress asFile() {
            return new FileCompress(uri);
        }

        public BitmapCompress asBitmap() {
            return new BitmapCompress(uri);
        }
    }

    public class FileCompress {
        private final Uri uri;

        FileCompress(Uri uri) {
            this.uri = uri;
        }

        /**
         * The options are ignored, so each file is made with the fixed quality and size limit of
         * this stub, whereas Tiny applies settings such as quality, target size and output file
         * from these options.
         */
        public FileCompress withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(FileCallback callback) {
            run(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    Bitmap bitmap = decode(uri);
                    File dir = new File(requireContext().getCacheDir(), "tiny");
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File out = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
                    OutputStream os = new FileOutputStream(out);
                    try {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                            throw new IOException("cannot compress the image of " + uri);
                        }
                    } finally {
                        os.close();
                        bitmap.recycle();
                    }
                    return out.getAbsolutePath();
                }
            }, callback);
        }
    }

    public class BitmapCompress {
        private final Uri uri;

        BitmapCompress(Uri uri) {
            this.uri = uri;
        }

        /**
         * The options are ignored here, while Tiny uses them to size the returned bitmap.
         */
        public BitmapCompress withOptions(BitmapCompressOptions options) {
            return this;
        }

        public void compress(BitmapCallback callback) {
            run(new Callable<Bitmap>() {
                @Override
                public Bitmap call() throws Exception {
                    return decode(uri);
                }
            }, callback);
        }
    }

    /** Runs the work on the executor, then hands its result or error to the callback on the main thread. */
    private void run(final Callable<?> work, final Object callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                Throwable error = null;
                try {
                    result = work.call();
                } catch (Throwable t) {
                    error = t;
                }
                final Object r = result;
                final Throwable t = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback instanceof FileCallback) {
                            ((FileCallback) callback).callback(t == null, (String) r, t);
                        } else {
                            ((BitmapCallback) callback).callback(t == null, (Bitmap) r, t);
                        }
                    }
                });
            }
        });
    }

    private Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Tiny.getInstance().init(application) was not called");
        }
        return context;
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no image uri");
        }
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = requireContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /** Decodes the image, sampled down so its longer side is at most MAX_SIDE. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = open(uri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = open(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
