package app.audio.codec;

import data.SampleBuffer;

import java.util.ArrayDeque;

/**
 * trimmedSamples holds samples waiting to be fed to the codec. samples holds the ones already
 * handed over in offerInputBuffer.
 */
public final class SampleQueue {
    public final ArrayDeque trimmedSamples = new ArrayDeque();
    public final ArrayDeque samples = new ArrayDeque();
    public boolean finished = false;
    public long positionUs = 0L;
    public boolean active = true;

    // Moves samples not earlier than timeUs back to the front of the pending queue, drops the rest
    // and returns the time of the first pending sample.
    public final long skipSamplesBefore(long timeUs) {
        while (true) {
            ArrayDeque arrayDeque = this.samples;
            // Walks back from the newest sample, so moved samples keep their order and a sample at
            // exactly timeUs is kept. Example with trimmedSamples empty: samples at 10, 20 and 30
            // with timeUs 15 move 20 and 30, drop 10 and return 20.
            if (arrayDeque.isEmpty() || timeUs > ((SampleBuffer) arrayDeque.peekLast()).timeUs) {
                break;
            }
            this.trimmedSamples.addFirst((SampleBuffer) arrayDeque.pollLast());
        }
        this.samples.clear();
        ArrayDeque arrayDeque2 = this.trimmedSamples;
        return !arrayDeque2.isEmpty() ? ((SampleBuffer) arrayDeque2.peekFirst()).timeUs : timeUs;
    }
}
