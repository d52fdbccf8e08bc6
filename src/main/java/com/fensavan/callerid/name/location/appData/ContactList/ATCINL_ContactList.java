/*
 * Lists the phone's contact numbers in a searchable RecyclerView that has a fast scroller, and can
 * open the dialer for a number. onCreate binds the views, shows ads, builds the list and fast
 * scroller, creates the adapter over the shared contacts list, and only then starts ContactLoader.
 * The loader clears that list on the main thread and queries phone rows in the background. It then
 * appends the results and calls notifyDataSetChanged, so the adapter shows the rows it already
 * holds a reference to. Search text goes to the adapter's SearchFilter, and a submitted query with
 * no matches shows a toast.
 */
package com.fensavan.callerid.name.location.appData.ContactList;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.listeners.AdContactListClickListener;
import handlers.BackClickListener;

import text.TextBuilder;

import base.BaseActivity;

import contacts.Contact;
import contacts.ContactClickListener;

import java.util.ArrayList;

public class ATCINL_ContactList extends BaseActivity implements ContactClickListener {
    public static final int ZERO = 0;
    public ATCINL_RecyclerFastScroll fastScroller;
    /**
     * Raw list of Contact objects, shared by reference with the adapter. ContactLoader clears and
     * refills it.
     */
    public final ArrayList contacts = new ArrayList();
    public ContactListAdapter contactAdapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView emptyView;

    public final void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Uri.encode escapes characters, so "555 123" becomes "555%20123".
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse(TextBuilder.start("tel:").append(Uri.encode(number)).toString())));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.atcinl_contactlist);
        AdManager.getInstance().getClass();
        AdManager.showAd(this);
        AdManager.getInstance().getClass();
        AdManager.showNativeAd(this, (FrameLayout) findViewById(R.id.admobNativesmall));
        ((TextView) findViewById(R.id.tvtitle)).setText("Contact List");
        ImageView imageView = (ImageView) findViewById(R.id.ivback);
        imageView.setOnClickListener(new BackClickListener(this, 1));
        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.emptyView = (TextView) findViewById(R.id.tvempty);
        getApplicationContext();
        // The layout manager is set twice; the second one, below, replaces this one.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // This manager adds a check after each layout that decides whether the fast scroller is
        // shown.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            @SuppressLint({"WrongConstant"})
            public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                int firstPosition = findFirstVisibleItemPosition();
                // Show the fast scroller only when not all items fit on screen
                if (firstPosition == 0) {
                    ATCINL_RecyclerFastScroll fastScroll = ATCINL_ContactList.this.fastScroller;
                    int visibility = View.GONE;
                    // With 30 contacts and positions 0 to 9 on screen, 30 > 10 and the scroller is
                    // shown. With 8 contacts all visible, it is hidden.
                    if (ATCINL_ContactList.this.contactAdapter.getItemCount() > ((findLastVisibleItemPosition() - firstPosition) + 1)) {
                        visibility = View.VISIBLE;
                    }
                    fastScroll.setVisibility(visibility);
                } else if (firstPosition == -1) {
                    ATCINL_ContactList.this.fastScroller.setVisibility(View.GONE);
                }
            }
        });
        this.fastScroller = (ATCINL_RecyclerFastScroll) findViewById(R.id.fastscroller);
        // Ties the fast scroller to this list.
        this.fastScroller.setRecyclerView(this.recyclerView);
        // Inflate the bubble and handle views into the fast scroller
        ATCINL_RecyclerFastScroll scroller = this.fastScroller;
        LayoutInflater.from(scroller.getContext()).inflate(R.layout.atcinl_recyclerviewcontatc, scroller, true);
        TextView bubble = (TextView) scroller.findViewById(R.id.fastscroller_bubble);
        // The scroller keeps the bubble and handle views in its own fields.
        scroller.bubble = bubble;
        if (bubble != null) {
            // INVISIBLE, so the bubble keeps its layout space while hidden.
            bubble.setVisibility(View.INVISIBLE);
        }
        scroller.handle = scroller.findViewById(R.id.fastscroller_handle);
        // The adapter gets this activity as both the context and the click listener, plus the
        // shared contacts list.
        this.contactAdapter = new ContactListAdapter(this, this.contacts, this);
        this.recyclerView.setAdapter(this.contactAdapter);
        // The loader starts after the adapter exists, because onPostExecute calls
        // notifyDataSetChanged on it.
        new ContactLoader().execute(new Void[0]);
        // Replaces the BackClickListener set earlier; only this listener stays on the back icon.
        imageView.setOnClickListener(new AdContactListClickListener(this, 1));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String newText) {
                // Each text change re-filters the adapter through a new SearchFilter. Returning
                // false leaves default handling to the SearchView.
                new ContactListAdapter.SearchFilter(ATCINL_ContactList.this.contactAdapter).filter(newText);
                return false;
            }

            @Override
            @SuppressLint({"WrongConstant"})
            public final boolean onQueryTextSubmit(String query) {
                // Filters and shows the result now, on this thread, so the check sees the matches of
                // this very query.
                ContactListAdapter.SearchFilter now = new ContactListAdapter.SearchFilter(ATCINL_ContactList.this.contactAdapter);
                now.publishResults(query, now.performFiltering(query));
                // When there are matches, the query is filtered again through the normal filter
                // call; otherwise a toast is shown.
                if (!ATCINL_ContactList.this.contactAdapter.filteredItems.isEmpty()) {
                    new ContactListAdapter.SearchFilter(ATCINL_ContactList.this.contactAdapter).filter(query);
                } else {
                    Toast.makeText(ATCINL_ContactList.this, "No Match found", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });
    }

    public final class ContactLoader extends AsyncTask {
        @Override
        @SuppressLint({"WrongConstant"})
        public final void onPreExecute() {
            super.onPreExecute();
            // Clearing first means the list ends up holding only the rows from this load.
            ATCINL_ContactList.this.contacts.clear();
            ATCINL_ContactList.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Phone.CONTENT_URI returns one row per phone number, so a contact with two numbers
            // appears twice.
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            ArrayList loaded = new ArrayList();
            // The projection is display_name, photo_uri, data1 (the number) and photo_id, and rows
            // are ordered by sort_key.
            Cursor cursor = ATCINL_ContactList.this.getContentResolver().query(uri, new String[]{"display_name", "photo_uri", "data1", "photo_id"}, null, null, "sort_key");
            // An empty result makes moveToFirst return false, and an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    // Column indexes follow the projection order: 0 is the name and 2 is the
                    // number.
                    String name = cursor.getString(0);
                    String number = cursor.getString(2);
                    cursor.getString(1);
                    cursor.getLong(3);
                    Contact contact = new Contact();
                    contact.name = name;
                    contact.number = number;
                    loaded.add(contact);
                } while (cursor.moveToNext());
            }
            // The cursor is closed once every row has been read.
            cursor.close();
            return loaded;
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the main thread and appends to the list the adapter already holds.
            ATCINL_ContactList.this.contacts.addAll((ArrayList) result);
            ATCINL_ContactList.this.progressBar.setVisibility(View.GONE);
            // With no rows, only the empty view is shown and the adapter is not notified.
            if (ATCINL_ContactList.this.contacts.size() == 0) {
                ATCINL_ContactList.this.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            ATCINL_ContactList.this.emptyView.setVisibility(View.GONE);
            ATCINL_ContactList.this.contactAdapter.notifyDataSetChanged();
        }
    }
}
