package xyz.dravanix.likecounter.model;

/**
 * Value type compared on both flags: whether the main or the backup client is loading a post.
 */
public final class LoadingInfo {

    public final boolean isMain;

    public final boolean isBackup;

    public LoadingInfo() {
        this.isMain = false;
        this.isBackup = false;
    }

    public LoadingInfo(boolean isMain, boolean isBackup) {
        this.isMain = isMain;
        this.isBackup = isBackup;
    }

    /** The post is loading through the main client. */
    public static LoadingInfo main() {
        return new LoadingInfo(true, false);
    }

    /** The main client failed and the backup client is trying. */
    public static LoadingInfo backUp() {
        return new LoadingInfo(false, true);
    }

    /** Loading is over, whether or not it worked. */
    public static LoadingInfo complete() {
        return new LoadingInfo(false, false);
    }

    public final boolean isMain() {
        return isMain;
    }

    public final boolean getAnyLoading() {
        return isMain || isBackup;
    }

    /**
     * The hash is isMain * 31 + isBackup, with true as 1. So (false,false) gives 0,
     * (true,false) gives 31 and (true,true) gives 32.
     */
    @Override
    public final int hashCode() {
        int i2 = 1;
        int mainHash = this.isMain ? 1 : 0;
        if (mainHash != 0) {
            mainHash = 1;
        }
        int result = mainHash * 31;
        if (!this.isBackup) {
            i2 = 0;
        }
        return result + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LoadingInfo(isMain=");
        sb2.append(this.isMain);
        sb2.append(", isBackup=");
        sb2.append(this.isBackup);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Two instances are equal exactly when isMain and isBackup both match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingInfo)) {
            return false;
        }
        LoadingInfo other = (LoadingInfo) o;
        boolean main = this.isMain;
        boolean otherMain = other.isMain;
        if (!main || !otherMain) {
            if (main != otherMain) {
                return false;
            }
        }
        boolean backup = this.isBackup;
        boolean otherBackup = other.isBackup;
        if (!backup || !otherBackup) {
            if (backup != otherBackup) {
                return false;
            }
        }
        return true;
    }
}
