/*
 * Action run when the upload stream is disposed. It hands the uploader to Uploader.release, which
 * closes the OBS client and drops the field.
 */
package app.common;

import io.reactivex.functions.Action;

public class UploaderDisposeAction implements Action {
    public final Uploader uploader;

    public UploaderDisposeAction(Uploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() throws Exception {
        Uploader.release(uploader);
    }
}
