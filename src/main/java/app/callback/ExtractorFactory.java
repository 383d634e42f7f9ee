/*
 * Multi-interface callback object; none of its methods reads kind. It supplies a reflective
 * constructor for an ExoPlayer MIDI extractor, maps a HistoryList to its entries list, forwards
 * item clicks to the store search adapter, and ignores listener events. The event-info
 * constructors set kind 3 or 2 and keep none of their arguments.
 */
package app.callback;

import android.view.View;

import com.lorvibex.presentation.store.search.StoreSearchAdapter;

import extractors.Extractor;
import extractors.ExtractorRegistry;
import functions.Function;
import historyproto.HistoryList;
import listeners.ListenerGroup;
import playbackanalytics.PlaybackListener;

import java.lang.reflect.Constructor;

public final class ExtractorFactory implements Function, com.xwray.groupie.l_2, ListenerGroup.Event,
        ExtractorRegistry.Loader.ConstructorSupplier {

    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Class.forName throws ClassNotFoundException when the MIDI extractor class is not on the
        // classpath, and asSubclass throws ClassCastException if the class is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public Object apply(Object o) {
        return ((HistoryList) o).getEntriesList();
    }

    @Override
    public void e(com.xwray.groupie.i_2 item, View view) {
        StoreSearchAdapter.onItemClick(item, view);
    }

    @Override
    public void invoke(Object o) {
        // No listener callback is made for these event kinds.
    }

    public ExtractorFactory(PlaybackListener.EventInfo eventInfo) {
        kind = 3;
    }

    public ExtractorFactory(PlaybackListener.EventInfo eventInfo, int code, int extra) {
        kind = 2;
    }
}
