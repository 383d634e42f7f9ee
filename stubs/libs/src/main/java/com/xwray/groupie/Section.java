// Stand-in for Groupie (com.xwray.groupie; not served by any registry here) with only the members the app calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An optional header, a list of child groups and an optional footer. With hideWhenEmpty the header
 * and footer show only while the children hold items. update() diffs the old and new child items.
 */
public class Section extends NestedGroup {
    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;

    public Section() {
        this(null, new ArrayList<>());
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) header.registerGroupDataObserver(this);
        addAll(children);
    }

    private boolean showsHeaderAndFooter() {
        return !hideWhenEmpty || childItemCount() > 0;
    }

    private int childItemCount() {
        int count = 0;
        for (Group g : children) count += g.getItemCount();
        return count;
    }

    private int headerItemCount() {
        return header != null && showsHeaderAndFooter() ? header.getItemCount() : 0;
    }

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>(children.size() + 2);
        boolean shows = showsHeaderAndFooter();
        if (header != null && shows) groups.add(header);
        groups.addAll(children);
        if (footer != null && shows) groups.add(footer);
        return groups;
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return visibleGroups().get(position);
    }

    @Override
    public int getGroupCount() {
        return visibleGroups().size();
    }

    @Override
    public int getPosition(@NonNull Group group) {
        return visibleGroups().indexOf(group);
    }

    /** Runs a change; when the header/footer visibility flips, tells observers the whole section changed. */
    private boolean changeKeepsHeaderAndFooter(Runnable change) {
        boolean before = showsHeaderAndFooter();
        int oldCount = getItemCount();
        change.run();
        if (before == showsHeaderAndFooter()) return true;
        // When header/footer visibility flips, this stub reports the whole section as removed and
        // then reinserted, and the caller skips its own finer notice. Groupie makes the finer
        // notice and then inserts or removes only the header and footer ranges.
        notifyItemRangeRemoved(0, oldCount);
        notifyItemRangeInserted(0, getItemCount());
        return false;
    }

    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int position, @NonNull Group group) {
        List<Group> one = new ArrayList<>(1);
        one.add(group);
        addAll(position, one);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        addAll(children.size(), groups);
    }

    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        int start = headerItemCount();
        for (int i = 0; i < position; i++) start += children.get(i).getItemCount();
        int inserted = 0;
        for (Group g : groups) inserted += g.getItemCount();
        final int insertStart = start;
        final int insertCount = inserted;
        if (changeKeepsHeaderAndFooter(() -> {
            children.addAll(position, groups);
            for (Group g : groups) g.registerGroupDataObserver(this);
        })) {
            notifyItemRangeInserted(insertStart, insertCount);
        }
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = headerItemCount();
        for (int i = 0; i < index; i++) start += children.get(i).getItemCount();
        final int removeStart = start;
        final int removeCount = group.getItemCount();
        if (changeKeepsHeaderAndFooter(() -> {
            children.remove(index);
            group.unregisterGroupDataObserver(this);
        })) {
            notifyItemRangeRemoved(removeStart, removeCount);
        }
    }

    public void clear() {
        if (children.isEmpty()) return;
        final int start = headerItemCount();
        final int count = childItemCount();
        if (changeKeepsHeaderAndFooter(() -> {
            for (Group g : children) g.unregisterGroupDataObserver(this);
            children.clear();
        })) {
            notifyItemRangeRemoved(start, count);
        }
    }

    public void update(@NonNull Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    /** Replaces the children and reports the item-level differences (isSameAs / hasSameContentAs). */
    public void update(@NonNull Collection<? extends Group> newGroups, boolean detectMoves) {
        final List<Item> oldItems = flatten(children);
        final List<Item> newItems = flatten(newGroups);
        final int offset = headerItemCount();
        final DiffUtil.DiffResult diff = diff(oldItems, newItems, detectMoves);
        // If the change flips header/footer visibility, the diff computed above is never
        // dispatched and only the whole-section replace is reported. Groupie dispatches the diff
        // and then adjusts the header and footer.
        if (changeKeepsHeaderAndFooter(() -> {
            for (Group g : children) g.unregisterGroupDataObserver(this);
            children.clear();
            children.addAll(newGroups);
            for (Group g : children) g.registerGroupDataObserver(this);
        })) {
            diff.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(offset + position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(offset + position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(offset + fromPosition, offset + toPosition);
                }

                @Override
                public void onChanged(int position, int count, @Nullable Object payload) {
                    notifyItemRangeChanged(offset + position, count, payload);
                }
            });
        }
    }

    static DiffUtil.DiffResult diff(final List<Item> oldItems, final List<Item> newItems, boolean detectMoves) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }, detectMoves);
    }

    static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group g : groups) {
            for (int i = 0; i < g.getItemCount(); i++) items.add(g.getItem(i));
        }
        return items;
    }

    public void setHeader(@NonNull Group header) {
        removeHeader();
        this.header = header;
        header.registerGroupDataObserver(this);
        if (showsHeaderAndFooter()) notifyItemRangeInserted(0, header.getItemCount());
    }

    public void removeHeader() {
        if (header == null) return;
        int count = headerItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyItemRangeRemoved(0, count);
    }

    public void setFooter(@NonNull Group footer) {
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        if (showsHeaderAndFooter()) notifyItemRangeInserted(getItemCount() - footer.getItemCount(), footer.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) return;
        boolean shown = showsHeaderAndFooter();
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        if (shown) notifyItemRangeRemoved(getItemCount(), count);
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) return;
        changeKeepsHeaderAndFooter(() -> hideWhenEmpty = hide);
    }

    // A child of this section changed its size: the header/footer may have to show or hide.

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        // With hideWhenEmpty, a child filling an empty section is detected because the children
        // now hold exactly the inserted items, for example 0 then 3 inserted gives 3 == 3. This
        // stub reports that as a change of the whole section. Groupie forwards the insert and then
        // inserts the header and footer ranges.
        if (hideWhenEmpty && childItemCount() == itemCount && children.contains(group)) {
            notifyChanged();
        } else {
            super.onItemRangeInserted(group, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        // Likewise, a child emptying the section under hideWhenEmpty is reported here as a
        // whole-section change. Groupie forwards the removal and then removes the header and
        // footer ranges.
        if (hideWhenEmpty && childItemCount() == 0 && children.contains(group)) {
            notifyChanged();
        } else {
            super.onItemRangeRemoved(group, positionStart, itemCount);
        }
    }
}
