/*
 * Runs jPCT's TextureManager.compress on whatever thread executes it and ignores any exception
 * thrown.
 */
package com.jallatro.ui;

import com.threed.jpct.TextureManager;

final class TextureCompressTask
  implements Runnable
{
  public final void run()
  {
    try
    {
      TextureManager.getInstance().compress();
    }
    catch (Exception localException)
    {
    }
  }
}
