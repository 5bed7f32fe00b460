/*
 * Copies one named asset to a file path in 8 KB chunks, first creating missing parent folders and
 * replacing any file already there.
 */
package com.quarevio.paytool.toolutils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file from the app's assets to a path on disk.
 */
public class AssetUtils {

    public static void copy(Context context, String assetName, String destPath) throws IOException {
        File dest = new File(destPath);
        // A bare file name has no parent, hence the null check.
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        // Both streams close when the block ends, even if a read or write fails; the IOException
        // still reaches the caller.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
