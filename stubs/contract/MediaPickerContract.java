// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: starts the
// picker with the intent it is given and turns its result into the list of picked media.
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import media.PickedMedia;

public final class MediaPickerContract extends ActivityResultContract<Intent, List<PickedMedia>> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    /** A cancelled pick gives an empty list. */
    @Override
    public List<PickedMedia> parseResult(int resultCode, Intent intent) {
        List<PickedMedia> picked = new ArrayList<>();
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode == Activity.RESULT_OK && uri != null) {
            picked.add(new PickedMedia(uri));
        }
        return picked;
    }
}
