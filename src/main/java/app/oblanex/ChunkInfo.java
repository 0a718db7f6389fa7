/*
 * Holds one slice of a chunk with final fields: its position, checksum, sizes, flags and an open
 * stream of its bytes. These sit on top of the module index and hash kept by the base class.
 */
package app.oblanex;

import java.io.InputStream;

public final class ChunkInfo extends ChunkBase {
  public final int sliceIndex;

  public final long offset;

  public final String checksum;

  public final int sliceSize;

  public final int sliceNumber;

  public final int sliceCount;

  public final long totalSize;

  public final int flags;

  public final InputStream content;

  public ChunkInfo(
      int moduleIndex,
      String moduleHash,
      int sliceIndex,
      long offset,
      String checksum,
      int sliceSize,
      int sliceNumber,
      int sliceCount,
      long totalSize,
      int flags,
      InputStream content) {
    super(moduleIndex, moduleHash);
    this.sliceIndex = sliceIndex;
    this.offset = offset;
    this.checksum = checksum;
    this.sliceSize = sliceSize;
    this.sliceNumber = sliceNumber;
    this.sliceCount = sliceCount;
    this.totalSize = totalSize;
    this.flags = flags;
    this.content = content;
  }

  /**
   * Slice numbers count from zero. With sliceCount 3, only sliceNumber 2 gives 2 + 1 == 3, so
   * slices 0 and 1 return false.
   */
  public final boolean isLastSlice() {
    return sliceNumber + 1 == sliceCount;
  }

}
