/*
 * Declares a bitmap-to-bitmap transform together with a string key naming it.
 */
package app.transform;

import android.graphics.Bitmap;

public interface ImageTransform
{
  public abstract Bitmap transform(Bitmap source);
  
  public abstract String cacheKey();
}
