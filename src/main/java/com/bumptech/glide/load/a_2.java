package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import n4.b_2;

import t4.w_2;

/**
 * Asks each header parser in list order and returns the first definite answer.
 */
public final class a_2
{
  /**
   * Returns the first orientation other than -1, or -1 for a null stream or when no parser knows.
   */
  public static int a(b_2 paramArrayBytePool, InputStream paramInputStream, List paramList) throws IOException
  {
    if (paramInputStream == null) {
      return -1;
    }
    InputStream localInputStream = paramInputStream;
    if (!paramInputStream.markSupported()) {
      // Streams without mark support are wrapped so that every parser can rewind to the start.
      localInputStream = new w_2(paramInputStream, paramArrayBytePool);
    }
    // Mark limit is 5 MiB (5 × 1024 × 1024 = 5242880); a parser reading further may make reset
    // fail.
    localInputStream.mark(5242880);
    int j = paramList.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser localImageHeaderParser = (ImageHeaderParser)paramList.get(i);
      try
      {
        int k = localImageHeaderParser.getOrientation(localInputStream, paramArrayBytePool);
        if (k != -1) {
          return k;
        }
      }
      finally
      {
        // Reset in finally, so the next parser and the caller see the stream from the mark even
        // after an exception.
        localInputStream.reset();
      }
      i += 1;
    }
    return -1;
  }
  
  /**
   * The buffer is not rewound here; each parser gets the same ByteBuffer as the previous one left
   * it.
   */
  public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> paramList, ByteBuffer paramByteBuffer)
    throws IOException
  {
    if (paramByteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int j = paramList.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser.ImageType localImageType = paramList.get(i).getType(paramByteBuffer);
      if (localImageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return localImageType;
      }
      i += 1;
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  /**
   * Same order and rewinding as a, but returns the first type other than UNKNOWN.
   */
  public static ImageHeaderParser.ImageType c(b_2 paramArrayBytePool, InputStream paramInputStream, List paramList)
    throws IOException
  {
    if (paramInputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream localInputStream = paramInputStream;
    if (!paramInputStream.markSupported()) {
      localInputStream = new w_2(paramInputStream, paramArrayBytePool);
    }
    localInputStream.mark(5242880);
    int j = paramList.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser localImageHeaderParser = (ImageHeaderParser)paramList.get(i);
      ImageHeaderParser.ImageType localImageType;
      try
      {
        localImageType = localImageHeaderParser.getType(localInputStream);
      }
      finally
      {
        localInputStream.reset();
      }
      if (localImageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return localImageType;
      }
      i += 1;
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
