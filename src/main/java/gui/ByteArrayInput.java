/*
 * Serves a byte array as a seekable input. A cursor moved by seek marks where read copies from,
 * and read advances it; length reports the array size, and close drops the array.
 */
package gui;

public class ByteArrayInput
  implements SeekableInput
{
  byte[] data;
  long position = 0;
  
  public ByteArrayInput(byte[] data)
  {
    this.data = data;
  }
  
  
  @Override
  public void seek(long position)
  {
    this.position = position;
  }

  @Override
  public int read(byte[] buffer, int offset, int count)
  { 
    // Past the end the remainder is zero or negative, so read returns -1. For example, with 10
    // bytes, position 8 and count 5, only 2 bytes are copied.
    int remainingLength = this.data.length - (int)this.position;
    
    if(remainingLength <= 0)
    {
      return -1;
    }
    
    if(remainingLength < count)
    {
      count = remainingLength;
    }
    
    System.arraycopy(this.data, (int)this.position, buffer, offset, count);
    
    this.position+=count;
    
    return count;
  }

  @Override
  public long length()
  {
    return this.data.length;
  }

  @Override
  public void close()
  {
    this.data = null;
  }

}
