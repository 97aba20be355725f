/*
 * Collects per-file upload results on the main thread. Each non-null result is added to the shared
 * list and the list size is reported as progress. On completion the whole list goes to the
 * callback. Both completion and error release the uploader's OBS client.
 */
package app.common;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class UploadObserver extends DisposableObserver<String> {

    public final List uploadedPaths;
    public final Uploader.UploadCallback callback;
    public final Uploader uploader;

    public UploadObserver(Uploader uploader, List uploadedPaths, Uploader.UploadCallback callback) {
        this.uploader = uploader;
        this.uploadedPaths = uploadedPaths;
        this.callback = callback;
    }

    @Override
    public void onNext(String uploadedPath) {
        if (uploadedPath != null) {
            uploadedPaths.add(uploadedPath);
        }
        // The count is the number of results collected so far, not the number of files tried.
        callback.progress(uploadedPaths.size());
    }

    @Override
    public void onError(Throwable e) {
        callback.onError();
        Uploader.release(uploader);
    }

    @Override
    public void onComplete() {
        callback.upLoadDone(uploadedPaths);
        Uploader.release(uploader);
    }
}
