/*
 * Lazy initializer for DialogViewModel's state: an empty MutableLiveData for a Bitmap, holding no
 * value until LikeDialogFragment sets one in onCreate.
 */
package app.like;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<MutableLiveData<Bitmap>> implements Function0<MutableLiveData<Bitmap>> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Bitmap> invoke() {
        return new MutableLiveData<>();
    }
}
