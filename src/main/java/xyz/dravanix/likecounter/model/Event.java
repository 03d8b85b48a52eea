/*
 * Wraps a value so it can be consumed at most once: get passes the content to a callback on the
 * first call only and sets hasBeenHandled, while peekContent returns the content without touching
 * that flag. The Companion offers factory helpers, one wrapping Unit as a bare signal and one
 * wrapping any given value.
 */
package xyz.dravanix.likecounter.model;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps content that is meant to be handled only once.
 */
public class Event<T> {
    public static final Companion Companion = new Companion(null);

    private final T content;
    /**
     * Set by the first getContentIfNotHandled call and never reset, so every later get call does
     * nothing.
     */
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Marks the event handled even when content is null, so a null payload is consumed on the
     * first get without the callback ever running.
     */
    private T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    public final void get(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        T response = getContentIfNotHandled();
        if (response != null) {
            onEventUnhandledContent.invoke(response);
        }
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public final T peekContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Event(content=" + this.content + ", hasBeenHandled=" + this.hasBeenHandled + ")";
    }

    /**
     * Helper for creating events used for signalling to observers. When T is Unit, it is just a
     * signal that something has happened.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Event<Unit> empty() {
            return new Event<Unit>(Unit.INSTANCE);
        }

        public final <T> Event<T> wrapEvent(T value) {
            return new Event<T>(value);
        }
    }
}
