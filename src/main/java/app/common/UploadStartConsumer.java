package app.common;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class UploadStartConsumer implements Consumer {
    public final List paths;
    public final Uploader.UploadCallback callback;
    public final List results;

    public UploadStartConsumer(Uploader uploader, List paths, Uploader.UploadCallback callback, List results) {
        this.paths = paths;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public void accept(Object o) throws Exception {
        Disposable disposable = (Disposable) o;
        if (paths.isEmpty()) {
            disposable.dispose();
            callback.upLoadDone(results);
            return;
        }

        String path = (String) paths.get(0);

        boolean fileExist;
        try {
            fileExist = (new File(path)).exists();
        } catch (Exception error) {
            fileExist = false;
        }

        // A missing first file hands back the input paths as done, but the upload still goes on.
        if (!fileExist) {
            callback.upLoadDone(paths);
        }
    }
}
