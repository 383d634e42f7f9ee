// Stand-in for the MDBooks engine's fork of SubsamplingScaleImageView's DecoderFactory
// (jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder.DecoderFactory). Not in the app's sources; no registry serves
// it. Written from its implementer omf CompatDecoderFactory: the one member it overrides.
package jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder;

public interface DecoderFactory<T> {
    T create() throws IllegalAccessException, InstantiationException;
}
