/*
 * Lazy initializer for LikeViewModel's title LiveData; it starts with no value, so observers get
 * nothing until a title is set.
 */
package app.like;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final TitleDataFactory INSTANCE = new TitleDataFactory();

    public TitleDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
