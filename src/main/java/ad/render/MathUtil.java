/*
 * Unrelated static helpers: offset clamping, rounding, a fast cube root, iterable access,
 * interpolation, a timestamp read from a packet buffer, and ranged list removal.
 */
package ad.render;

import app.collect.BaseIterator;
import app.collect.Source;
import app.collect.SourceIterator;
import app.function.Filter;
import app.parse.PacketBuffer;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MathUtil {
    /**
     * Non-descending: index at or below offset gives offset minus index (5, 2, 10 gives 3), else 0
     * if size minus index is at most offset, else offset. Descending: offset while size minus
     * index exceeds it, then size minus index if index exceeds offset, else offset minus index (9,
     * 2, 10 gives 7). Index at or past size gives 0 descending, else size minus index.
     */
    public static final int clampOffset(int offset, int index, int size, boolean descending) {
        if (index >= size) {
            return descending ? 0 : size - index;
        }

        if (!descending ? index <= offset : size - index > offset) {
            if (!descending) {
                return offset - index;
            }
        } else {
            if (descending ? index > offset : size - index <= offset) {
                return descending ? size - index : 0;
            }
            if (descending) {
                return offset - index;
            }
        }

        return offset;
    }

    public static final int negateRounded(float value) {
        // Rounds away from zero, truncates to int, then negates: 2.3 gives -3 and -2.3 gives 3.
        return (int) (float) (value >= 0.0f ? Math.ceil(value) : Math.floor(value)) * -1;
    }

    public static final float cubeRoot( float value )
    {
        // A bit-level first guess is refined by two Newton steps, each subtracting a third of u
        // minus value over u squared.
        float u = Float.intBitsToFloat( (int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852 );
        u = u - (u - value / ( u * u )) * 0.33333334f;
        return u - (u - value / ( u * u )) * 0.33333334f;
    }
    
    public static Object firstOrDefault(Source wrappedIterable, String strElseDefault) {
        BaseIterator iterator = new SourceIterator(wrappedIterable);
        return iterator.hasNext() ? iterator.next() : strElseDefault;
    }

    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            throw new NoSuchElementException();
        }
        Iterator iterator = iterable.iterator();
        Object next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        return next;
    }

    public static final float lerp(float start, float end, float amount) {
        // lerp(10, 20, 0.25) gives 12.5; amounts outside 0 to 1 extrapolate.
        return (start * (1-amount)) + (end * amount);
    }

    public static long readTimestamp(PacketBuffer buffer, int syncByte, int pid) {
        buffer.setPosition(syncByte);
        // Each rejection returns -9223372036854775807, which is Long.MIN_VALUE plus one.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int next = buffer.readInt();
        // Rejects when bit 0x800000 of the header int is set, or when the bits under 0x1FFF00
        // shifted right by 8 differ from pid.
        if ((8388608 & next) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & next) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // Needs bit 0x20, then a length byte of at least 7, seven bytes left and bit 0x10 in the
        // next byte; each read advances the buffer.
        if (((32 & next) != 0) && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() & 16) == 16) {
            byte[] pcr = new byte[6];
            buffer.readBytes(pcr, 0, 6);
            // The first four bytes and the top bit of the fifth form 33 bits, so bytes 0, 0, 0, 1,
            // 0x80 give 3.
            return ((pcr[0] & 255L) << 25) | ((pcr[1] & 255L) << 17) | ((pcr[2] & 255L) << 9) | ((pcr[3] & 255L) << 1) | ((pcr[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    public static void removeIfInRange(List list, Filter filter, int from, int to) {
        // Walks down from the last index so removals never shift elements not yet visited; indices
        // above to go only when the filter matches.
        for (int size = list.size() - 1; size > to; size--) {
            if (filter.apply(list.get(size))) {
                list.remove(size);
            }
        }
        // Every index from to minus one down to from is removed and the element at to stays, so
        // [a, b, c, d, e] with from 1, to 3 and only e matching becomes [a, d].
        for (int index = to - 1; index >= from; index--) {
            list.remove(index);
        }
    }
}
