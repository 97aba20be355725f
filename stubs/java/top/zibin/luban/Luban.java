/*
 * Stand-in for Luban (top.zibin:Luban 1.1.x, not served by any registry): image compression done
 * for real with the platform - each loaded image larger than ignoreBy KB (and passing the filter)
 * is decoded with a sample size that keeps its long side near 1280 px and written as a JPEG
 * (quality 60) into the target directory; the others are returned as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        /** Compresses on the calling thread; one file per loaded path, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                File source = new File(path);
                boolean wanted = predicate == null || predicate.apply(path);
                if (!wanted || source.length() <= ignoreBy * 1024L) {
                    results.add(source);
                } else {
                    results.add(compress(source));
                }
            }
            return results;
        }

        private File compress(File source) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            int degrees = rotation(source);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            // With no target directory set, this stub writes into luban_disk_cache under the app's
            // internal cache directory, whereas Luban puts that folder under the external cache
            // directory.
            File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "luban_disk_cache") : new File(targetDir);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                    throw new IOException("cannot compress " + source);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /** A power of two that brings the long side of the image to about 1280 px. */
        private static int sampleSize(int width, int height) {
            // Luban picks its sample size from the aspect ratio and fixed long-side bounds, but
            // this stub only doubles the sample while the halved long side stays at least 1280 px.
            // For example, 4000 px gives 2: 4000 / 2 = 2000 is at least 1280, then 4000 / 4 = 1000
            // stops the loop.
            int longSide = Math.max(width, height);
            int sample = 1;
            while (longSide / (sample * 2) >= 1280) {
                sample *= 2;
            }
            return sample;
        }

        private static int rotation(File source) {
            try {
                ExifInterface exif = new ExifInterface(source.getPath());
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
