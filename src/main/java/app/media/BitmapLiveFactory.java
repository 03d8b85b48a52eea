/*
 * Singleton Function0 whose invoke returns a fresh, untouched c0_2 on every call.
 */
package app.media;

import androidx.lifecycle.c0_2;

import zc.Lambda;

import yc.Function0;

public final class BitmapLiveFactory extends Lambda implements Function0 {
 public static final BitmapLiveFactory INSTANCE = new BitmapLiveFactory();

 public BitmapLiveFactory() {
   super(0);
 }

 @Override
 public final Object invoke() {
   return new c0_2<>();
 }
}
