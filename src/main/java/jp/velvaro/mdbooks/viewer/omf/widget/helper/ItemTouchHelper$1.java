package jp.velvaro.mdbooks.viewer.omf.widget.helper;

/**
 * Work the helper can hand on as a plain Runnable.
 */
class ItemTouchHelper$1 implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
