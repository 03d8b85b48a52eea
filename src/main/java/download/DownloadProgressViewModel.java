package download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Progress of a save, shared by a screen and its download dialog: how many of the files are saved.
 * The dialog turns to its complete state when progress reaches total.
 */
public final class DownloadProgressViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> total = new MutableLiveData<>(1);
    /** The dialog reads progress and total as downloadedCount and totalCount. */
    public final MutableLiveData<Integer> downloadedCount = progress;
    public final MutableLiveData<Integer> totalCount = total;
    /**
     * __typename of the saved post, which picks the dialog's closing message.
     */
    public String postType = "GraphImage";

    /**
     * Marks every file saved.
     */
    public final void onSaveFinished() {
        progress.setValue(total.getValue());
    }
}
