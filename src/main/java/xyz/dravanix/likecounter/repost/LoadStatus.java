/*
 * Two-state load status, where each state is a subclass with a shared static instance and a fixed
 * getCode value: Loading reports 0 and Idle reports 1. PendingStatusFactory seeds the save-state
 * LiveData with Loading.LOADING.
 */
package xyz.dravanix.likecounter.repost;

public abstract class LoadStatus {

    /**
     * The number that stands for this state where it is saved.
     */
    public abstract int getCode();

    public static final class Idle extends LoadStatus {

        public static final Idle IDLE;
        public static final int code = 1;

        static {
           Idle instance;
           instance = new Idle();
           IDLE = instance;
        }

        @Override
        public int getCode() {
            return code;
        }
    }

    public static final class Loading extends LoadStatus {

        public static final Loading LOADING;

        static {
           Loading instance;
           instance = new Loading();
           LOADING = instance;
        }

        @Override
        public int getCode() {
            return 0;
        }
    }
}
