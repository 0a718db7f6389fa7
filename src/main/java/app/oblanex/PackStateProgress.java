/*
 * Immutable ChunkBase state that adds a progress value, stored as percent, and a byte count.
 */
package app.oblanex;

public final class PackStateProgress extends ChunkBase {
    public final int percent;
    public final long bytes;

    public PackStateProgress(int status, String module, int progress, long bytes) {
        super(status, module);
        this.percent = progress;
        this.bytes = bytes;
    }
}
