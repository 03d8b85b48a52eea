// Stand-in for the image picker library (com.esafirm.imagepicker), which is not served: its
// picker settings, as ClickHandler fills them and ImagePickerActivity reads them.
package config;

import java.io.Serializable;

public final class PickerConfig implements Serializable {
    /** 1 picks one item. */
    public int mode;
    public boolean includeVideo;
    public boolean onlyVideo;
    public int arrowColor;
    public String title;
    public boolean folderMode;
    /** 2 returns the picked item to the caller. */
    public int returnMode;

    public PickerConfig(int mode) {
        this.mode = mode;
    }
}
