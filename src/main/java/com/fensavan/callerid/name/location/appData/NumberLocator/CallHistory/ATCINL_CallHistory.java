/*
 * Shows a list of stored call records. onCreate sets up ads, a CodeDatabase and a RecyclerView,
 * then starts LoadCallsTask. That task resets callRecords and shows the progress bar, then queues
 * a CallLoadRunnable on the UI thread and waits. It then shows either the empty message or a
 * CallHistoryAdapter built over callRecords. The runnable gets the task, whose owner field points
 * back here, so the list it fills is the same object the adapter later reads. Each bound row gets
 * search and delete listeners that receive the adapter and its record.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import h3.CallHistoryBackListener;

import base.BaseActivity;

import history.CallItemDeleteListener;
import history.CallItemSearchListener;
import history.CallLoadRunnable;

import database.CodeDatabase;

import model.CallRecord;

import java.util.ArrayList;
import java.util.List;

public class ATCINL_CallHistory extends BaseActivity {


    public List<CallRecord> callRecords;
    public TextView emptyView;
    public CallHistoryAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView iv;
    public ProgressBar progressBar;
    public CodeDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_callhistory);
        
        AdManager.getInstance().showAd(this);
        
        AdManager.getInstance().showNativeAd(ATCINL_CallHistory.this, findViewById(R.id.admobNativesmall));

        // Created and initialized before LoadCallsTask is started at the end of onCreate.
        database = new CodeDatabase(this);
        database.initialize();

        iv = findViewById(R.id.ivback);
        ((TextView) findViewById( R.id.tvtitle)).setText("Call History");
        recyclerView =  findViewById( R.id.recycler_view);
        progressBar =  findViewById( R.id.progress);
        emptyView =  findViewById(R.id.tvempty);
        // A LinearLayoutManager lays the rows out as one vertical list; it is built with the
        // application context rather than the activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Started only after every view field is assigned, because execute() runs onPreExecute at
        // once on this thread, and that touches callRecords and progressBar.
        new LoadCallsTask().execute();
        iv.setOnClickListener(new CallHistoryBackListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final class LoadCallsTask extends AsyncTask<Void, Void, Void> {

        /** Lets history.CallLoadRunnable, in another package, reach the activity. */
        public final ATCINL_CallHistory owner = ATCINL_CallHistory.this;

        @Override
        public void onPreExecute() {
            // A fresh list is made on each run, before doInBackground starts. The adapter later
            // holds this same list object, so it shows whatever CallLoadRunnable has put into it.
            callRecords = new ArrayList();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // doInBackground runs off the main thread, so the runnable is posted with
                // runOnUiThread; the loading itself therefore happens on the UI thread, not here.
                runOnUiThread(new CallLoadRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
            try {
                // The runnable was queued on the UI thread before this step returns, so it runs
                // ahead of onPostExecute, which is delivered on that same thread; the sleep adds a
                // one-second pause on top.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressBar.setVisibility(View.GONE);
            // When the list is empty, only the empty view is shown and no adapter is set.
            if (callRecords.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            emptyView.setVisibility(View.GONE);
            // The adapter keeps a reference to callRecords, not a copy, so later changes to that
            // list appear after the adapter is notified.
            adapter = new CallHistoryAdapter(ATCINL_CallHistory.this, callRecords);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Binds CallRecord objects to rows. context holds the activity, and listeners such as
     * CallItemClickListener use it to start activities.
     */
    public final class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.CallViewHolder> {
        public final Context context;
        public final List<CallRecord> records;

        public final class CallViewHolder extends RecyclerView.ViewHolder {
            public final TextView deleteButton;
            public final TextView locationView;
            public final TextView numberView;
            public final TextView operatorView;
            public final TextView searchButton;
            public final TextView timeView;

            public CallViewHolder(View view) {
                super(view);
                this.numberView = view.findViewById(R.id.tvnumber);
                this.operatorView = view.findViewById(R.id.tvoperator);
                this.locationView = view.findViewById(R.id.tvlocation);
                this.timeView = view.findViewById(R.id.tvtime);
                this.searchButton = view.findViewById(R.id.tvSearch);
                this.deleteButton = view.findViewById(R.id.tvDelete);
            }
        }

        public CallHistoryAdapter(ATCINL_CallHistory context, List<CallRecord> records) {
            this.context = context;
            this.records = records;
        }

        @Override
        public CallViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            return new CallViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.atcinl_singlecallhistory, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(CallViewHolder viewHolder, int i) {
            // i ranges over 0 to records.size() - 1, as reported by getItemCount.
            CallRecord record = records.get(i);
            viewHolder.numberView.setText(record.number);
            viewHolder.operatorView.setText(record.operator);
            viewHolder.locationView.setText(record.location);
            viewHolder.timeView.setText(record.time);
            
            // New listeners are made on each bind, because a recycled holder must point at the
            // record now in this position.
            viewHolder.searchButton.setOnClickListener(new CallItemSearchListener(this, record));

            // The delete listener also gets i, the index the record had when this row was bound.
            viewHolder.deleteButton.setOnClickListener(new CallItemDeleteListener(this, record, i));
         
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

}
