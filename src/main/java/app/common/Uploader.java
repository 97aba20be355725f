/*
 * Uploads local files to an OBS bucket. uploadAllToFolder streams the paths and runs uploadFile
 * for each on the io scheduler, optionally compressing images with Luban first. Results go to an
 * UploadObserver on the main thread. Each Uploader owns one ObsClient. release closes it in the
 * background and nulls the field, and completion, error and disposal all call release, so a
 * released instance has no client left for further uploads.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.obs.services.ObsClient;
import com.obs.services.model.PutObjectResult;

import app.context.AppSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

public class Uploader {
    public boolean compressEnabled;
    public boolean deleteOriginal;
    /**
     * The endpoint can be overridden with the "rkkj.obs" system property; otherwise the built-in
     * default is used.
     */
    public ObsClient obsClient = new ObsClient("YOUR_ACCESS_KEY_ID", "YOUR_SECRET_ACCESS_KEY", System.getProperty("rkkj.obs", "https://obs.cn-east-2.myhuaweicloud.com"));

    /**
     * Closing runs inside an Observable passed through CommonUtils.applySchedulers. An IOException
     * from close is only printed, and the field is still nulled.
     */
    public static void release(Uploader uploader) {
        if (uploader.obsClient != null) {
            Observable.create((ObservableOnSubscribe) emitter -> {
                try {
                    uploader.obsClient.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                uploader.obsClient = null;
            }).compose(CommonUtils::applySchedulers).subscribe();
        }
    }

    public static Uploader newInstance() {
        return new Uploader();
    }

    public String uploadFile(String bucketName, boolean getObjectUrl, String path) throws Exception {
        String localPath = path;
        // Uses the first file Luban returns, if it exists. The GIF filter keeps GIFs out of
        // compression. The original is deleted only when deleteOriginal is set and the output has
        // a different path, so a file passed through unchanged is kept.
        if (compressEnabled) {
            try {
                Context context = AppSettings.getAppContext();
                Luban.Builder builder = Luban.with(context);
                builder.load(path);
                builder.ignoreBy(100);
                builder.setTargetDir(CommonUtils.getImageCacheDir());
                builder.filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"));
                List<File> files = builder.get();
                if (files != null && !files.isEmpty() && files.get(0).exists()) {
                    if (deleteOriginal && !path.equals(files.get(0).getPath())) {
                        File file = new File(path);
                        CommonUtils.deleteFile(file);
                    }
                    localPath = files.get(0).getPath();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The object name is a day folder plus a random id plus the local file's suffix, in the
        // form yyyy-MM-dd/<id><suffix>. A new SimpleDateFormat is made per call because that class
        // is not thread-safe.
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String text = format.format(date);
        String name = CommonUtils.createRandomId() + CommonUtils.getFileSuffix(localPath);
        String objectName = text + "/" + name;
        PutObjectResult putObjectResult = obsClient.putObject(bucketName, objectName, new File(localPath));
        String result;
        // Returns the URL or the key only when the put result has a non-empty key; otherwise it
        // returns null. Inside map, a null return makes RxJava fail the stream with a
        // NullPointerException, so the batch then ends in onError.
        if (putObjectResult != null && putObjectResult.getObjectKey() != null && putObjectResult.getObjectKey().length() > 0) {
            result = getObjectUrl ? putObjectResult.getObjectUrl() : putObjectResult.getObjectKey();
        } else {
            result = null;
        }
        return result;
    }

    public Disposable uploadAll(@NonNull List<String> paths, UploadCallback callback) {
        // "ai-identification" is passed on as the bucket name given to putObject.
        return uploadAllToFolder(paths, "ai-identification", callback);
    }

    public Disposable uploadAllToFolder(@NonNull List<String> paths, String bucketName, UploadCallback callback) {

        List uploadPaths = new ArrayList();
        // Files upload one after another in list order on a single io worker. An empty list
        // completes at once, handing an empty list to upLoadDone. Disposing early releases the
        // client through UploaderDisposeAction. The cast works because UploadObserver is a
        // DisposableObserver.
        return (Disposable) Observable.fromIterable(paths)
                .doOnSubscribe(new UploadStartConsumer(this, paths, callback, uploadPaths))
                .observeOn(Schedulers.io())
                .map(path -> uploadFile(bucketName, false, (String) path))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new UploaderDisposeAction(this))
                .subscribeWith(new UploadObserver(this, uploadPaths, callback));
    }

    /**
     * progress receives the number of results collected so far, upLoadDone receives the same list
     * at the end, and onError gets no detail.
     */
    public interface UploadCallback {
        void progress(int count);

        void upLoadDone(List<String> paths);

        void onError();
    }
}
