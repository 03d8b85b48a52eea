/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag, both set
 * at construction.
 */
package md;

import java.util.concurrent.ThreadFactory;

import zc.j_2;

public final class a_2 implements ThreadFactory {
    public final String v;
    public final boolean w;

    @Override
    public final Thread newThread(Runnable r) {
        String name = this.v;
        j_2.f("$name", name);
        Thread thread = new Thread(r, name);
        // Daemon threads do not keep the JVM alive once all other threads have finished.
        thread.setDaemon(w);
        return thread;
    }

    public a_2(String name, boolean daemon) {
        this.v = name;
        this.w = daemon;
    }
}
