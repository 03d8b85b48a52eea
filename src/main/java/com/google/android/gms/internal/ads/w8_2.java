package com.google.android.gms.internal.ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.Unit;

/**
 * App helpers under the name the code gives them: e and f join a text and a value into one
 * string, and an instance is the source of SplashActivity's timer, which emits Unit once.
 */
public final class w8_2 implements SingleOnSubscribe<Unit> {
    public static String e(String text, Object value) {
        return text + value;
    }

    public static String f(String text, String value) {
        return text + value;
    }

    @Override
    public void subscribe(SingleEmitter<Unit> emitter) {
        emitter.onSuccess(Unit.INSTANCE);
    }
}
