/*
 * Runnable that selects its work by the taskId passed at construction; id 1 reads
 * ManualRegramActivity.INITIAL_INDEX and every other id returns at once.
 */
package app.like;

import xyz.dravanix.likecounter.repost.ManualRegramActivity;

public final class DelayedTask implements Runnable {
    public final int taskId;

    public DelayedTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 1: {
                int initialIndex = ManualRegramActivity.INITIAL_INDEX;
                return;
            }
            default:
                return;
        }
    }
}
