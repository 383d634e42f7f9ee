/*
 * Exposes its own EventBus, apart from the default one, with empty event classes for bookmark and
 * highlight removal.
 */
package jp.velvaro.mdbooks.viewer.model;

import org.greenrobot.eventbus.EventBus;

public class StorageProxy  {

    public static class HighlightRemoveEvent {


    }

    public static class BookmarkRemoveEvent {
    }

    public static final EventBus eventBus = new EventBus();


}
