/*
 * Singleton Function0 whose invoke has no side effects and only returns Unit.INSTANCE.
 */
package app.media;

import nc.Unit;

import zc.Lambda;

import yc.Function0;

public final class DismissHandler extends Lambda implements Function0 {
 public static final DismissHandler INSTANCE = new DismissHandler();

 public DismissHandler() {
   super(0);
 }

 @Override
 public final Object invoke() {
     return Unit.INSTANCE;
 }
}
