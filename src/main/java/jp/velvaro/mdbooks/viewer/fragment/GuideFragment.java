/*
 * Shows a one-time guide overlay for each name. newInstance returns null once the "MDBViewerGuide"
 * preferences mark that name true, and onCreateView sets that mark as soon as the view is built. A
 * tap anywhere on the overlay pops the fragment manager's back stack.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.lorvibex.R;

public class GuideFragment extends Fragment {
    public static GuideFragment newInstance(ContextThemeWrapper context, int layout, String name) {
        // Callers must handle null, because a guide whose name is already marked is not shown
        // again.
        if (context.getSharedPreferences("MDBViewerGuide", Context.MODE_PRIVATE).getBoolean(name, false)) {
            return null;
        }
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("layout", layout);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater wrapped = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.MDBViewerTheme));
        final Bundle args = getArguments();
        String name = args.getString("name");
        int layout = args.getInt("layout");
        // The guide is marked as seen when it is displayed, not when it is dismissed, so a guide
        // that was shown once never returns.
        getActivity().getSharedPreferences("MDBViewerGuide", Context.MODE_PRIVATE).edit().putBoolean(name, true).apply();
        View view = wrapped.inflate(layout, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing relies on the guide having been added with a back-stack entry.
                GuideFragment.this.getFragmentManager().popBackStack();
            }
        });
        // Tint the guide image white
        ImageView imageView = view.findViewById(R.id.rotation);
        // Layouts without an R.id.rotation view are left untinted.
        if (imageView != null) {
            imageView.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        return view;
    }

    public final String getName() {
        return getArguments().getString("name");
    }
}
