/*
 * Singleton Function0 whose invoke creates a new c0_2, calls j with -1 on it, and returns that
 * same instance.
 */
package app.media;

import androidx.lifecycle.c0_2;

import zc.Lambda;

import yc.Function0;

public final class ColorLiveFactory extends Lambda implements Function0 {
 public static final ColorLiveFactory INSTANCE = new ColorLiveFactory();

 public ColorLiveFactory() {
   super(0);
 }

 @Override
 public final Object invoke() {
   c0_2<Integer> liveData = new c0_2<>();
   liveData.j(-1);
   return liveData;
 }
}
