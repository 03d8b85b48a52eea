// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: what
// starts the picker, a context and the launcher whose result CallbackAdapter reads.
package launcher;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

public class PickerLauncher {
    public final Context context;
    public final ActivityResultLauncher resultLauncher;

    public PickerLauncher(Context context, ActivityResultLauncher resultLauncher) {
        this.context = context;
        this.resultLauncher = resultLauncher;
    }
}
