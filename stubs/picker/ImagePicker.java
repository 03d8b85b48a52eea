// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: the
// launcher under the name the fragment gives it.
package picker;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import launcher.PickerLauncher;

public final class ImagePicker extends PickerLauncher {
    public ImagePicker(Context context, ActivityResultLauncher resultLauncher) {
        super(context, resultLauncher);
    }
}
