/*
 * Extractor that hands sniff, init, read and seek to a SingleSampleExtractor built for the
 * image/png MIME type, so those calls behave exactly as in that class. The constructor's numeric
 * arguments are passed through unchanged.
 */
package png;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

import java.io.IOException;

public final class PngExtractor implements Extractor {
  public final SingleSampleExtractor delegate;

  /**
   * Each instance creates its own delegate, so extractors never share read state.
   */
  public PngExtractor() {
    delegate = new SingleSampleExtractor(35152, 2, "image/png");
  }

  @Override
  public final boolean sniff(ExtractorInput input) throws IOException {
    return delegate.sniff(input);
  }

  @Override
  public final void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    return delegate.read(input, positionHolder);
  }

  @Override
  public final void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  /**
   * Nothing is forwarded to the delegate on release.
   */
  @Override
  public final void release() {
    // nothing to do
  }
}
