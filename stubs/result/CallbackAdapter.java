// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: hands the
// list of picked media to the caller's function.
package result;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

import media.PickedMedia;

public final class CallbackAdapter<R> implements ActivityResultCallback<List<PickedMedia>> {
    private final Function1<List<PickedMedia>, R> callback;

    public CallbackAdapter(Function1<List<PickedMedia>, R> callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(List<PickedMedia> picked) {
        callback.invoke(picked);
    }
}
