/*
 * Hosts the viewer fragment for one BookItem under a toolbar and a navigation drawer. onCreate
 * builds the toolbar and the drawer. onPostCreate reads the book from the BOOK extra, sets the
 * title, and either reuses the fragment saved under the key "Viewer" or adds a new one.
 * onSaveInstanceState stores that fragment reference and writes the book back into the intent, so
 * a recreated activity finds both. The back key and the close action end the screen with a
 * slide-out animation, and a drawer item can rewind the viewer to its first index.
 */
package com.lorvibex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.lorvibex.R;
import com.lorvibex.fragments.viewer.FreetimeViewerFragment;
import com.lorvibex.helper.AppDestination;
import com.lorvibex.helper.AppDestinationKt;
import com.lorvibex.item.BookItem;
import com.lorvibex.supportorientation.SupportOrientation;

import java.io.Serializable;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@SupportOrientation
public class FreetimeViewerActivity extends Hilt_FreetimeViewerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Null until onPostCreate restores or creates it. The rewind item and onSaveInstanceState
     * check it for null.
     */
    private FreetimeViewerFragment mViewer;
    private BookItem mBookItem;

    /**
     * Puts the book under the same BOOK key that onPostCreate reads back.
     */
    public static void start(@NonNull Activity activity, @NonNull BookItem bookItem) {
        Intent intent = AppDestinationKt.createIntent(activity, AppDestination.FreetimeViewer.INSTANCE);
        intent.putExtra("BOOK", bookItem);
        activity.startActivity(intent);
    }

    /**
     * Also copies the title into the custom toolbar_title view. findViewById returns null before
     * the layout is set or when the layout lacks that view, and then only the activity title
     * changes.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        {
            TextView actionBarTextVew = findViewById(R.id.toolbar_title);
            if (actionBarTextVew != null) {
                actionBarTextVew.setText(title);
            }
        }
    }

    /**
     * Adds the fragment under the tag "Viewer". commit is asynchronous, so the fragment may not be
     * attached when this returns, though mViewer is set at once.
     */
    private void startLoadingBook() {
        mViewer = FreetimeViewerFragment.newInstance(mBookItem);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment, mViewer, "Viewer");
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freetime_viewer_activity_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().show();

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Book and fragment setup run here, after onCreate and onRestoreInstanceState, rather than in
     * onCreate.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent i = getIntent();
        mBookItem = (BookItem) i.getExtras().getSerializable("BOOK");
        setTitle(mBookItem.title);

        // After recreation the FragmentManager has already restored the fragment, and fetching it
        // by key avoids adding a second viewer. Example: on rotation, onSaveInstanceState stores
        // the fragment, this branch finds it, and startLoadingBook is skipped.
        if (savedInstanceState != null) {
            mViewer = (FreetimeViewerFragment)getSupportFragmentManager().getFragment(savedInstanceState, "Viewer");
        }

        if (mViewer == null) {
            startLoadingBook();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // putFragment needs a fragment that is currently attached to this manager.
        if (mViewer != null) {
            getSupportFragmentManager().putFragment(outState, "Viewer", mViewer);
        }

        // Writes the current book into the intent that onPostCreate reads after recreation.
        getIntent().putExtra("BOOK", (Serializable) mBookItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.freetime_viewer_activity_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_close:
                closeViewer();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                closeViewer();
                break;

            case R.id.menu_rewind:
                // Passes index 0 to the viewer's gotoIndex to rewind it.
                if (mViewer != null)
                    mViewer.gotoIndex(0);
                break;
        }

        // Every item closes the drawer and is reported as selected, whether a case matched it or
        // not.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawers();

        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press, and the activity finishes only when the drawer is
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // The back key is handled here and returns true without calling super. It closes the
            // drawer if open; otherwise it finishes through closeViewer with its slide-out
            // animation.
            case KeyEvent.KEYCODE_BACK:
                DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers();
                } else {
                    closeViewer();
                }
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The animation is overridden right after finish, so it applies to this exit.
     */
    private void closeViewer() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}
