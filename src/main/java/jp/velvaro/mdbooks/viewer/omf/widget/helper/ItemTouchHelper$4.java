package jp.velvaro.mdbooks.viewer.omf.widget.helper;

class ItemTouchHelper$4 implements Runnable {
    @Override
    public void run() {
        throw null;
    }

    public ItemTouchHelper$4() {
        throw null;
    }
}
