/*
 * Stand-in for uCrop's screen (com.yalantis:ucrop 2.2.0 is built on the old support library; see
 * UCrop). There is no interactive crop frame: the image is cropped at once, for real - decoded
 * (sampled down near the max size, turned by its EXIF orientation), cut to the requested aspect
 * ratio around its centre, scaled to fit the max result size and written to the output uri in the
 * compression format and quality - and the result is returned as uCrop returns it (RESULT_OK with
 * the output uri, or UCrop.RESULT_ERROR with the error). Must be declared in the manifest, as
 * uCrop's AAR declares it. When the crop would leave the image as it is, its bytes are copied to
 * the output unchanged.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            int[] size = unchangedSize(input, ratioX, ratioY, maxX, maxY, format);
            if (size != null) {
                // the crop would keep the image as it is: its bytes are copied, not encoded again
                copy(input, output);
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1])
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]));
                finish();
                return;
            }
            Bitmap cropped = crop(input, ratioX, ratioY, maxX, maxY);
            int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = openOut(output)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("cannot write " + output);
                }
            }
            Intent result = new Intent();
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            result.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
            result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
            result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
            cropped.recycle();
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /**
     * The image's width and height when cropping would not change it (no EXIF turn, already of the
     * aspect ratio and within the max size, already in the format asked for), else null.
     */
    private int[] unchangedSize(Uri input, float ratioX, float ratioY, int maxWidth, int maxHeight, Bitmap.CompressFormat format) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] head = new byte[2];
        try (InputStream in = openIn(input)) {
            if (in == null || in.read(head) != 2) return null;
        }
        try (InputStream in = openIn(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int w = bounds.outWidth, h = bounds.outHeight;
        boolean jpeg = (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8;
        boolean png = (head[0] & 0xff) == 0x89 && head[1] == 'P';
        if (w <= 0 || h <= 0 || !(format == Bitmap.CompressFormat.JPEG ? jpeg : format == Bitmap.CompressFormat.PNG && png)) return null;
        if (ratioX > 0 && ratioY > 0 && Math.abs(w / (float) h - ratioX / ratioY) > 0.01f) return null;
        if (maxWidth > 0 && maxHeight > 0 && (w > maxWidth || h > maxHeight)) return null;
        try (InputStream in = openIn(input)) {
            if (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    > ExifInterface.ORIENTATION_NORMAL) return null;
        } catch (IOException ignored) {
            // no EXIF: not turned
        }
        return new int[]{w, h};
    }

    private void copy(Uri input, Uri output) throws IOException {
        try (InputStream in = openIn(input); OutputStream out = openOut(output)) {
            if (in == null || out == null) throw new IOException("cannot copy " + input + " to " + output);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    /** file: uris are opened as files, other uris through the content resolver. */
    private InputStream openIn(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOut(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        return getContentResolver().openOutputStream(uri);
    }

    private Bitmap crop(Uri input, float ratioX, float ratioY, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openIn(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("cannot read an image from " + input);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = openIn(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + input);
        }
        int degrees = 0;
        try (InputStream in = openIn(input)) {
            if (in != null) {
                switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    // Mirrored EXIF orientations land here and are left unflipped, unlike uCrop,
                    // which mirrors the image for them. unchangedSize still sends such images into
                    // this crop, because it treats any orientation above normal as turned.
                    default:
                        break;
                }
            }
        } catch (IOException ignored) {
            // no EXIF: keep the image as decoded
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (degrees == 90 || degrees == 270) {
            width = bitmap.getHeight();
            height = bitmap.getWidth();
        }
        // the largest centred rectangle of the aspect ratio (in the turned image)
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min(maxWidth / (float) cropWidth, maxHeight / (float) cropHeight));
        }
        Bitmap turned = bitmap;
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
        }
        int left = (turned.getWidth() - cropWidth) / 2;
        int top = (turned.getHeight() - cropHeight) / 2;
        Matrix scaleOnly = new Matrix();
        scaleOnly.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(turned, left, top, cropWidth, cropHeight, scaleOnly, true);
        if (turned != bitmap && turned != result) {
            turned.recycle();
        }
        if (bitmap != result) {
            bitmap.recycle();
        }
        return result;
    }
}
