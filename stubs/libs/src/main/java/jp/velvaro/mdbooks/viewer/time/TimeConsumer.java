// Stand-in for the absent MDBooks viewer engine's reading-time consumer (jp.velvaro.mdbooks.viewer.time.TimeConsumer),
// written from its callers (ViewerFragment, BaseBook): the event bus its updates are posted on. No book
// of this app has one (BaseBook.createTimeConsumer returns null).
package jp.velvaro.mdbooks.viewer.time;

import org.greenrobot.eventbus.EventBus;

public class TimeConsumer {
    public static final EventBus eventBus = new EventBus();
}
