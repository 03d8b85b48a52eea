/*
 * Singleton no-argument callback that does nothing when invoked and simply returns Unit.INSTANCE.
 */
package app.media;

import nc.Unit;

import zc.Lambda;

import yc.Function0;

public final class ConfirmHandler extends Lambda implements Function0 {
 public static final ConfirmHandler INSTANCE = new ConfirmHandler();

 public ConfirmHandler() {
   super(0);
 }

 @Override
 public final Object invoke() {
     return Unit.INSTANCE;
 }
}
