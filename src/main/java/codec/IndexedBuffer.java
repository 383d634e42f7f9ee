/*
 * Pairs a codec buffer slot index with its ByteBuffer. Equality rests on the index alone, so two
 * instances for the same slot are equal whatever buffer they hold.
 */
package codec;

import java.nio.ByteBuffer;

public final class IndexedBuffer
{
    public final int index;
    public final ByteBuffer buffer;

    public IndexedBuffer( int index, ByteBuffer buffer )
    {
        this.index = index;
        this.buffer = buffer;
    }

    @Override
    public final boolean equals( Object o )
    {
        if ( o == null )
        {
            return false;
        }

        if ( o instanceof IndexedBuffer && this.index == ((IndexedBuffer)o).index)
        {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Returning the index keeps hashCode consistent with equals.
        return this.index;
    }
}
