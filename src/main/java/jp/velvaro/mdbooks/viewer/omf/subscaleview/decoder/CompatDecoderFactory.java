package jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder;

import androidx.annotation.NonNull;

/**
 * A {@link DecoderFactory} implementation that produces decoder instances using a fixed {@link Class} object
 * and empty constructor.
 */
public class CompatDecoderFactory<T> implements DecoderFactory<T> {

    public final Class<? extends T> decoderClass;

    public CompatDecoderFactory(@NonNull Class<? extends T> decoderClass) {
        this.decoderClass = decoderClass;
    }

    @Override
    public final T create() throws IllegalAccessException, InstantiationException {
        return decoderClass.newInstance();
    }

}
