/*
 * Lists a book's table of contents and reports the chosen entry. The locators arrive through the
 * "toc" argument in onCreate and are turned into title rows in onActivityCreated. A tap notifies
 * navigationListener, then sends the matching locator to the target fragment through
 * onActivityResult. Of the navigation callbacks, only onSelectedItemTOC does anything.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.lorvibex.R;

import java.util.ArrayList;
import java.util.HashMap;

import jp.velvaro.mdbooks.viewer.model.PageLocator;

@FragmentWithArgs
public class TocFragment extends ThemeListFragment implements NavigationListener {
	@Arg
	public ArrayList<? extends PageLocator> tocItems;

	public NavigationListener navigationListener = null;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		var items = new ArrayList<HashMap<String, String>>();
		for (var locator : tocItems) {
			var item = new HashMap<String, String>();
			item.put("Title", locator.getText());
			var page = locator.getPageIndex();
			// A null page index leaves out the Page entry. Otherwise the zero-based index is shown
			// one-based, so index 0 becomes "Page 1". Only Title is bound to the row layout below.
			if (page != null){
				item.put("Page", "Page " + (page + 1));
			}
			items.add(item);
		}

		var adapter = new SimpleAdapter(
				getActivity(),
				items,
				R.layout.mdb_item_toc,
				new String[] {"Title"},
				new int[] {R.id.title});
		setListAdapter(adapter);

		getListView().setDivider(getActivity().getResources().getDrawable(R.drawable.icon_comic_detail_add));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		var args = getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("toc")) {
			throw new IllegalStateException("required argument toc is not set");
		}
		// Takes whatever list TocFragmentBuilder stored under "toc". onCreate runs before
		// onActivityCreated, so tocItems is set before the rows are built.
		tocItems = (ArrayList) args.getSerializable("toc");
	}

	public TocFragment() {
			// Required empty public constructor
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Row positions match tocItems indexes because one row is built per locator, in list
		// order.
		var pageLocator = tocItems.get(position);
		onSelectedItemTOC();

		var data = new Intent();
		data.putExtra("pageLocator", pageLocator);
		getTargetFragment().onActivityResult(getTargetRequestCode(), 0, data);
	}

	@Override
	public void onSelectedItemTOC() {
		// Without a listener assigned from outside, the selection is reported only through
		// onActivityResult.
		if (navigationListener != null) {
			navigationListener.onSelectedItemTOC();
		}
	}

	@Override
	public void onDisplayTOC() {
		/* NOP */
	}

	@Override
	public void onSelectedItemBookmarkList() {
		/* NOP */
	}

	@Override
	public void onDisplayBookmarkList() {
		/* NOP */
	}
}
