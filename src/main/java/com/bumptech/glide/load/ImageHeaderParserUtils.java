/*
 * Finds an image's orientation or type by asking a list of header parsers in turn. The stream
 * variants first wrap a stream that lacks mark support in a RecyclableBufferedInputStream backed
 * by the array pool. They then mark the stream once and reset it after every parser, so each
 * parser reads from the same first byte. An empty parser list, or one where every parser answers
 * -1 or UNKNOWN, yields that same unknown value.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Asks each header parser in list order and returns the first definite answer.
 */
public final class ImageHeaderParserUtils
{
  /**
   * Returns the first orientation other than -1, or -1 for a null stream or when no parser knows.
   */
  public static int getOrientation(ArrayPool byteArrayPool, InputStream is, List parsers) throws IOException
  {
    // A null stream returns before any wrapping or marking, so no pooled buffer is taken.
    if (is == null) {
      return -1;
    }
    InputStream localInputStream = is;
    if (!is.markSupported()) {
      // Streams without mark support are wrapped so that every parser can rewind to the start.
      localInputStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark limit is 5 MiB (5 × 1024 × 1024 = 5242880); a parser reading further may make reset
    // fail.
    localInputStream.mark(5242880);
    int j = parsers.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser localImageHeaderParser = (ImageHeaderParser)parsers.get(i);
      try
      {
        // -1 means this parser could not tell, and the loop moves on. For example, with three
        // parsers answering -1, 6 and anything, the result is 6 and the third parser is never
        // asked.
        int k = localImageHeaderParser.getOrientation(localInputStream, byteArrayPool);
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
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer)
    throws IOException
  {
    // A null buffer returns UNKNOWN before any parser is called.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int j = parsers.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser.ImageType localImageType = parsers.get(i).getType(buffer);
      // UNKNOWN means the parser could not tell; any other value ends the search.
      if (localImageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return localImageType;
      }
      i += 1;
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  /**
   * Same order and rewinding as getOrientation, but returns the first type other than UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getType(ArrayPool byteArrayPool, InputStream is, List parsers)
    throws IOException
  {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream localInputStream = is;
    if (!is.markSupported()) {
      localInputStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    localInputStream.mark(5242880);
    int j = parsers.size();
    int i = 0;
    while (i < j)
    {
      ImageHeaderParser localImageHeaderParser = (ImageHeaderParser)parsers.get(i);
      ImageHeaderParser.ImageType localImageType;
      try
      {
        // The type is read inside try and tested after finally, so the stream has already been
        // reset when a type is returned.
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
