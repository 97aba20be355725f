/*
 * Callback interface that receives a list of Uris with a list of path strings, both non-null.
 */
package d.u.a.q;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface c_2 {

    void a(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
