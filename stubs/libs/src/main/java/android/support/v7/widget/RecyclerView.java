// Stand-in for the support library's RecyclerView (android.support.v7.widget.RecyclerView of
// com.android.support:recyclerview-v7 27.0.1, which no registry here serves; material-dialogs 0.9.6.0
// is built against it): the type and the nested types that MaterialDialog's signatures name, so the
// jp.velvaro viewer fragments that build a MaterialDialog compile.
package android.support.v7.widget;

public class RecyclerView {
    public abstract static class Adapter<VH extends ViewHolder> {
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
    }
}
