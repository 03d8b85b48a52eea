/*
 * Closed set of three fixed image widths, each a singleton subclass reporting a pixel width and a
 * numeric id. Width1080 has id 0, Width750 id 1 and Width640 id 2, so the ids are distinct but do
 * not follow width order.
 */
package xyz.dravanix.likecounter.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class ImageSize {
    private ImageSize() {
    }

    public ImageSize(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each subclass returns its own constant here; because the three ids differ, an id alone is
     * enough to tell the sizes apart.
     */
    public abstract int getId();

    public abstract int getWidth();

    /**
     * The private constructor plus INSTANCE keeps exactly one object per size, so sizes can be
     * compared by reference.
     */
    public static final class Width750 extends ImageSize {
        public static final ImageSize.Width750 INSTANCE = new Width750();

        @Override
        public final int getId() {
            return width750Id;
        }

        @Override
        public final int getWidth() {
            return width750;
        }

        private static final int width750Id = 1;
        private static final int width750 = 750;

        private Width750() {
            super(null);
        }
    }

    public static final class Width640 extends ImageSize {
        public static final ImageSize.Width640 INSTANCE = new Width640();

        @Override
        public final int getId() {
            return width640Id;
        }

        @Override
        public final int getWidth() {
            return width640;
        }

        private static final int width640Id = 2;
        private static final int width640 = 640;

        private Width640() {
            super(null);
        }
    }

    public static final class Width1080 extends ImageSize {
        public static final ImageSize.Width1080 INSTANCE = new Width1080();

        @Override
        public final int getId() {
            return width1080Id;
        }

        @Override
        public final int getWidth() {
            return width1080;
        }

        private static final int width1080Id = 0;
        private static final int width1080 = 1080;

        private Width1080() {
            super(null);
        }
    }
}
