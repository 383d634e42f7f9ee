/*
 * Stores sample bytes in a singly linked chain of fixed-size allocation nodes, each covering
 * absolute stream positions from startPosition up to endPosition, and reads them back into arrays
 * or ByteBuffers. Writing gets space through prepareWriteSpace, which borrows an allocation from
 * the shared allocator only when the write node has none and appends a fresh empty node after it.
 * discardTo returns fully consumed nodes to the same pool. Reads walk forward from a given node
 * and return the node where the copy stopped, so the next read continues from there without
 * rescanning, and readEncryptionData parses a per-sample header before moving the sample bytes
 * into the buffer.
 */
package app.playback;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {

    public final O7.l_2 allocator;

    /**
     * Equals the allocator's b at construction, and every node spans exactly this many bytes.
     */
    public final int allocationLength;

    /**
     * Oldest node still held; discardTo moves it forward and pulls readAllocationNode along so
     * reads never start in a released node.
     */
    public SampleDataQueue.AllocationNode firstAllocationNode;

    public SampleDataQueue.AllocationNode readAllocationNode;

    public SampleDataQueue.AllocationNode writeAllocationNode;

    /**
     * Not changed in this class; prepareWriteSpace compares it with the write node's endPosition
     * to size the next write.
     */
    public long totalBytesWritten;

    /**
     * Holds header bytes while readEncryptionData parses them; it starts at 32 bytes.
     */
    public final P7.y_2 scratch;

    public static final class AllocationNode {

        public long startPosition;

        public long endPosition;

        @Nullable
        public O7.a_2 allocation;

        @Nullable
        public SampleDataQueue.AllocationNode next;

        /**
         * A new node has no allocation yet; prepareWriteSpace attaches one only when the node is
         * the write node.
         */
        public AllocationNode(long startPosition, int allocationLength) {
            P7.a_2.d(this.allocation == null);
            this.startPosition = startPosition;
            this.endPosition = startPosition + allocationLength;
        }
    }

    public SampleDataQueue(O7.l_2 allocator) {
        this.allocator = allocator;
        int individualAllocationSize = allocator.b;
        this.allocationLength = individualAllocationSize;
        this.scratch = new P7.y_2(32);
        // The queue starts with a single node at position 0, shared by all three pointers and
        // without an allocation.
        SampleDataQueue.AllocationNode sentinelNode = new SampleDataQueue.AllocationNode(0L, individualAllocationSize);
        this.firstAllocationNode = sentinelNode;
        this.readAllocationNode = sentinelNode;
        this.writeAllocationNode = sentinelNode;
    }

    public static SampleDataQueue.AllocationNode copyToBuffer(SampleDataQueue.AllocationNode node, long absolutePosition, ByteBuffer target, int length) {
        // The bytes must already be written, since stepping past the last node would dereference a
        // null next.
        while (absolutePosition >= node.endPosition) {
            node = node.next;
        }
        while (length > 0) {
            // Each chunk stops at the node's end: with 100-byte nodes, position 250 and length 80,
            // 50 bytes come from the node covering 200 to 300, then the other 30 from the start of
            // the next node.
            int toCopy = Math.min(length, (int)(node.endPosition - absolutePosition));
            O7.a_2 allocation = node.allocation;
            // The read index is the allocation's base offset b plus the distance of the position
            // from the node's start.
            target.put(allocation.a, allocation.b + ((int)(absolutePosition - node.startPosition)), toCopy);
            length -= toCopy;
            absolutePosition += (long)toCopy;
            if (absolutePosition != node.endPosition) {
                continue;
            }
            // A chunk that ends exactly on the boundary moves on to the next node, so the returned
            // node holds the next unread position.
            node = node.next;
        }
        return node;
    }

    public static SampleDataQueue.AllocationNode copyToArray(SampleDataQueue.AllocationNode node, long absolutePosition, byte[] target, int length) {
        while (absolutePosition >= node.endPosition) {
            node = node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int)(node.endPosition - absolutePosition));
            O7.a_2 allocation = node.allocation;
            // Output is written at length minus remaining, so the chunks land contiguously from
            // index 0 of target.
            System.arraycopy(allocation.a, (allocation.b + (int)(absolutePosition - node.startPosition)), target, length - remaining, toCopy);
            remaining -= toCopy;
            absolutePosition += (long)toCopy;
            if (absolutePosition != node.endPosition) {
                continue;
            }
            node = node.next;
        }
        return node;
    }

    public static SampleDataQueue.AllocationNode readEncryptionData(SampleDataQueue.AllocationNode node, f7.g_2 buffer, A7.P_2.a_2 extrasHolder, P7.y_2 scratch) {
        // Runs only when flag 0x40000000 is set on the buffer; it reads a header from the position
        // in extrasHolder.b and then moves past it.
        if (buffer.b(0x40000000)) {
            long offset = extrasHolder.b;
            scratch.x(1);
            SampleDataQueue.AllocationNode signalNode = copyToArray(node, offset, scratch.a, 1);
            long position = offset + 1L;
            byte signalByte = scratch.a[0];
            // The top bit of the first byte selects per-subsample sizes and the low seven bits
            // give the IV length, so 0x88 means subsamples and an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            f7.c_2 cryptoInfo = buffer.c;
            byte[] ivBuffer = cryptoInfo.a;
            // The IV array is always 16 bytes and zeroed on reuse, so an IV shorter than 16 leaves
            // zeros after it.
            if (ivBuffer == null) {
                cryptoInfo.a = new byte[16];
            } else {
                Arrays.fill(ivBuffer, (byte)0);
            }
            node = copyToArray(signalNode, position, cryptoInfo.a, ivSize);
            position += ivSize;
            int subsampleCount;
            if (subsampleEncryption) {
                scratch.x(2);
                node = copyToArray(node, position, scratch.a, 2);
                position += 2L;
                subsampleCount = scratch.v();
            } else {
                // Without subsample data the whole sample counts as one subsample.
                subsampleCount = 1;
            }
            int[] clearDataSizes = cryptoInfo.d;
            // An existing array is reused when long enough, otherwise replaced; entries beyond
            // subsampleCount keep their old values.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample takes 6 bytes, read as a clear size then an encrypted size, so
                // three subsamples need 18 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.x(subsampleDataLength);
                node = copyToArray(node, position, scratch.a, subsampleDataLength);
                position += (long)subsampleDataLength;
                scratch.A(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.v();
                    encryptedDataSizes[index] = scratch.t();
                }
            }
            else {
                clearDataSizes[0] = 0;
                // The single subsample has no clear bytes and all bytes after the header
                // encrypted; a 1000-byte sample with a 9-byte header gives 991.
                encryptedDataSizes[0] = extrasHolder.a - ((int)(position - extrasHolder.b));
            }

            h7.v_2.a_2 cryptoData = extrasHolder.c;
            int sdkInt = P7.H_2.a;
            byte[] key = cryptoData.b;
            byte[] iv = cryptoInfo.a;
            cryptoInfo.f = subsampleCount;
            cryptoInfo.d = clearDataSizes;
            cryptoInfo.e = encryptedDataSizes;
            cryptoInfo.b = key;
            cryptoInfo.a = iv;
            int mode = cryptoInfo.c = cryptoData.a;
            int encryptedBlocks = cryptoInfo.g = cryptoData.c;
            int clearBlocks = cryptoInfo.h = cryptoData.d;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.i;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            // MediaCodec.CryptoInfo.Pattern exists only from API level 24, so older devices skip
            // setting the pattern.
            if (P7.H_2.a >= 24) {
                f7.c_2.a_2 patternHolder = cryptoInfo.j;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = patternHolder.b;
                pattern.set(encryptedBlocks, clearBlocks);
                patternHolder.a.setPattern(pattern);
            }
            // The header is taken out of the sample: the offset advances by its length and the
            // remaining size in extrasHolder.a shrinks by the same amount.
            long start = extrasHolder.b;
            int bytesRead = (int)(position - start);
            extrasHolder.b = start + bytesRead;
            extrasHolder.a -= bytesRead;
        }
        // With flag 268435456 set, the remaining bytes hold a 4-byte sample size, the sample, then
        // supplemental data; for 1000 bytes and a size field of 900, 996 remain after the field
        // and 96 go to buffer.g.
        if (buffer.b(268435456)) {
            scratch.x(4);
            SampleDataQueue.AllocationNode sizeNode = copyToArray(node, extrasHolder.b, scratch.a, 4);
            int sampleSize = scratch.t();
            extrasHolder.b += 4L;
            extrasHolder.a -= 4;
            buffer.e(sampleSize);
            SampleDataQueue.AllocationNode dataNode = copyToBuffer(sizeNode, extrasHolder.b, buffer.d, sampleSize);
            extrasHolder.b += sampleSize;
            int supplementalSize = extrasHolder.a - sampleSize;
            extrasHolder.a = supplementalSize;
            Buffer supplementalData = buffer.g;
            // buffer.g is reallocated only when missing or too small, and otherwise cleared for
            // reuse.
            if (supplementalData == null || supplementalData.capacity() < supplementalSize) {
                buffer.g = ByteBuffer.allocate(supplementalSize);
            } else {
                ((Buffer)buffer.g).clear();
            }
            return copyToBuffer(dataNode, extrasHolder.b, buffer.g, extrasHolder.a);
        }
        // Without that flag every remaining byte goes into buffer.d.
        buffer.e(extrasHolder.a);
        return copyToBuffer(node, extrasHolder.b, buffer.d, extrasHolder.a);
    }

    public final void discardTo(long absolutePosition) {
        // A position of -1 discards nothing.
        if (absolutePosition != -1) {
            SampleDataQueue.AllocationNode allocationNode;
            while (true) {
                allocationNode = this.firstAllocationNode;
                // Only nodes ending at or before absolutePosition are released; with nodes
                // covering 0 to 100 and 100 to 200, discardTo(150) frees just the first.
                if (absolutePosition < allocationNode.endPosition) {
                    break;
                }
                O7.l_2 sharedAllocator = this.allocator;
                O7.a_2 allocation = allocationNode.allocation;
                // The allocation goes back under the allocator's lock, into f at index e with d
                // reduced by one, and notifyAll wakes threads waiting on that monitor.
                synchronized (sharedAllocator) {
                    int i = sharedAllocator.e;
                    sharedAllocator.e = i + 1;
                    sharedAllocator.f[i] = allocation;
                    sharedAllocator.d--;
                    sharedAllocator.notifyAll();
                }
                SampleDataQueue.AllocationNode allocationNode2 = this.firstAllocationNode;
                // Unlinking the released node and clearing its allocation keeps it from holding on
                // to the pool's array.
                allocationNode2.allocation = null;
                SampleDataQueue.AllocationNode allocationNode3 = allocationNode2.next;
                allocationNode2.next = null;
                this.firstAllocationNode = allocationNode3;
            }
            // Moves the read pointer forward when it would otherwise refer to a released node.
            if (this.readAllocationNode.startPosition < allocationNode.startPosition) {
                this.readAllocationNode = allocationNode;
            }
        }
    }

    public final int prepareWriteSpace(int writeSize) {
        SampleDataQueue.AllocationNode allocationNode = this.writeAllocationNode;
        // Space is attached lazily: only a node without an allocation borrows one, and it also
        // gets its successor so writing can move on once it fills.
        if (allocationNode.allocation == null) {
            O7.l_2 sharedAllocator = this.allocator;
            O7.a_2 allocation;
            synchronized (sharedAllocator) {
                sharedAllocator.d++;
                int i = sharedAllocator.e;
                // A pooled allocation is reused when one is available; otherwise a new array of
                // the allocator's b bytes is created.
                if (i > 0) {
                    O7.a_2[] available = sharedAllocator.f;
                    int i2 = i - 1;
                    sharedAllocator.e = i2;
                    allocation = available[i2];
                    allocation.getClass();
                    sharedAllocator.f[sharedAllocator.e] = null;
                }
                else {
                    O7.a_2 newAllocation = new O7.a_2(new byte[sharedAllocator.b], 0);
                    O7.a_2[] available = sharedAllocator.f;
                    // f doubles when more allocations are out than it can hold, so discardTo can
                    // return every one of them.
                    if (sharedAllocator.d > available.length) {
                        sharedAllocator.f = Arrays.copyOf(available, available.length * 2);
                    }
                    allocation = newAllocation;
                }
            }
            SampleDataQueue.AllocationNode allocationNode2 = new SampleDataQueue.AllocationNode(allocationNode.endPosition, this.allocationLength);
            allocationNode.allocation = allocation;
            allocationNode.next = allocationNode2;
        }
        // Returns how much of writeSize fits before the write node ends: with the node covering
        // 200 to 300 and 250 bytes written, a request for 80 gets 50. Neither writeAllocationNode
        // nor totalBytesWritten moves here.
        return Math.min(writeSize, (int)(this.writeAllocationNode.endPosition - this.totalBytesWritten));
    }

}
