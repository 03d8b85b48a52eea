// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: one
// picked image or video.
package media;

import android.net.Uri;

public final class PickedMedia {
    private final Uri uri;

    public PickedMedia(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
