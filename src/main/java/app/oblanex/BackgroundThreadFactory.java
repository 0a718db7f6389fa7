/*
 * Creates each thread for a given task under one fixed name, through a single shared instance, so
 * those threads are easy to identify.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

  public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "AssetPackBackgroundExecutor");
  }
}
