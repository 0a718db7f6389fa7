/*
 * Immutable ChunkBase state that adds an error code, a total byte count and a pack name to the
 * status and module passed to ChunkBase.
 */
package app.oblanex;

public final class PackStateExtended extends ChunkBase {
    public final int errorCode;
    public final String packName;
    public final long totalBytes;

    public PackStateExtended(int status, String module, int errorCode, long totalBytes, String packName) {
        super(status, module);
        this.errorCode = errorCode;
        this.totalBytes = totalBytes;
        this.packName = packName;
    }
}
