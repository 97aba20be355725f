/*
 * Builds a share poster for the logged-in user, showing nickname, mobile, avatar and a QR code.
 * The QR code encodes a share URL that carries the user id and the current time in milliseconds.
 * The QR bitmap is drawn pixel by pixel at 298 mm converted to pixels, with the app logo scaled
 * into its centre. The save button snapshots the share view through its drawing cache, writes it
 * as a PNG through CommonUtils.saveImage, then shows a toast.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CommonUtils;

import app.context.AppSettings;

import com.cyletor.rkkj.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.util.AnimUtils;

import java.util.Hashtable;

import razerdp.basepopup.BasePopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 分享海报弹窗
 */
public class SharePosterPopup extends BasePopupWindow {

    public void onSaveClick(View view) {
        // 分享组件
        View share = findViewById(R.id.share);
        // Enabling and building the cache renders the share view into an off-screen bitmap, which
        // getDrawingCache then returns.
        share.setDrawingCacheEnabled(true);
        share.buildDrawingCache(true);
        // 获得缓存的 Bitmap
        Bitmap bitmap = share.getDrawingCache();
        Bitmap shareImg = null;
        if (bitmap != null) {
            // The cached bitmap is copied before the cache is disabled, because disabling the
            // cache releases the bitmap the copy is taken from.
            shareImg = Bitmap.createBitmap(bitmap);
            share.setDrawingCacheEnabled(false);
        }
        CommonUtils.saveImage(shareImg, Bitmap.CompressFormat.PNG, true);
        AppSettings.showLongToast("保存成功");
    }

    public SharePosterPopup(Context context) {
        super(context, -2, -2, false);
        TextView nickname = (TextView) findViewById(R.id.nickname);
        nickname.setText(AppSettings.getLoginUser().getNikeName());
        TextView mobile = (TextView) findViewById(R.id.mobile);
        mobile.setText(AppSettings.getLoginUser().getMobile());
        // Each opening of the popup encodes a new createTime value taken from
        // System.currentTimeMillis.
        String url = String.format("http://h5.share.example/#/newshare?retailerId=%s&createTime=%s", AppSettings.getLoginUser().getUserId(), System.currentTimeMillis());
        // 二维码
        ImageView qrCode = (ImageView) findViewById(R.id.qr_code);
        Bitmap bitmap = null;
        int size = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 298);
        Bitmap logo = BitmapFactory.decodeResource(AppSettings.getAppContext().getResources(), R.mipmap.logo);
        // 生成二维码
        if (!TextUtils.isEmpty(url)) {
            try {
                Bitmap logoBitmap;
                if (logo == null) {
                    logoBitmap = null;
                } else {
                    // 将 logo 缩放到二维码尺寸的五分之一
                    Matrix matrix = new Matrix();
                    // Taking the smaller ratio keeps the logo's aspect ratio while fitting it in a
                    // size/5 square. For example, size 600 and a 300x200 logo give min(0.4, 0.6) =
                    // 0.4, which makes a 120x80 logo.
                    float scale = Math.min(size * 1.0F / 5.0F / logo.getWidth(), size * 1.0F / 5.0F / logo.getHeight());
                    matrix.postScale(scale, scale);
                    logoBitmap = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
                }
                // Without a logo, width and height stay 0, so the logo branch in the loop never
                // matches and every pixel comes from the QR matrix.
                int offsetX = size / 2;
                int offsetY = size / 2;
                int logoWidth = 0;
                int logoHeight = 0;
                if (logoBitmap != null) {
                    logoWidth = logoBitmap.getWidth();
                    logoHeight = logoBitmap.getHeight();
                    // Centres the logo: with size 600 and a 120x80 logo, the box starts at (240,
                    // 260).
                    offsetX = (size - logoWidth) / 2;
                    offsetY = (size - logoHeight) / 2;
                }
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Level H is ZXing's highest error-correction level, which lets the code stay
                // readable while its centre is covered by the logo.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // A zero margin drops the quiet-zone border from the encoded matrix.
                hints.put(EncodeHintType.MARGIN, 0);
                BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
                int[] pixels = new int[size * size];
                for (int y = 0; y < size; y++) {
                    for (int x = 0; x < size; x++) {
                        if (x >= offsetX && x < offsetX + logoWidth && y >= offsetY && y < offsetY + logoHeight) {
                            int pixel = logoBitmap.getPixel(x - offsetX, y - offsetY);
                            // A fully transparent logo pixel (value 0) falls back to the QR module
                            // underneath, so only the logo's visible shape hides the code.
                            if (pixel == 0) {
                                pixel = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                            }
                            // pixels is row-major, indexed as y * size + x, which matches the
                            // stride of size passed to setPixels.
                            pixels[y * size + x] = pixel;
                        } else if (bitMatrix.get(x, y)) {
                            pixels[y * size + x] = Color.BLACK;
                        }else {
                            pixels[y * size + x] = Color.WHITE;
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            } catch (WriterException e) {
                // If encoding fails, bitmap stays null and the image view below is given null.
                e.printStackTrace();
            }
        }
        qrCode.setImageBitmap(bitmap);
        // 头像
        ImageView avatar = (ImageView) findViewById(R.id.avatar);
        CommonUtils.loadImage(AppSettings.getLoginUser().getAvatarImg(), avatar);
        // 保存按钮
        View save = findViewById(R.id.save);
        save.setOnClickListener(this::onSaveClick);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.share_poster_popup);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimUtils.createPopupAnimation(false);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimUtils.createPopupAnimation(true);
    }
}
