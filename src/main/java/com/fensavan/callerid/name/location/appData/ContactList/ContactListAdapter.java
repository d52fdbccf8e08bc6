/*
 * Lists contacts in a RecyclerView, showing each contact's name, number and a round avatar with
 * the first letter of the name. Every read by position goes through filteredItems. That list
 * starts as the very list given to the constructor, and SearchFilter swaps in a new one that
 * matches the search text, then asks the view to redraw. Each bound row gets fresh click listeners
 * for its contact. getSectionName gives the fast scroller the letter to show for a position.
 */
package com.fensavan.callerid.name.location.appData.ContactList;

import android.content.Context;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;

import java.util.ArrayList;
import java.util.List;

import contacts.AvatarDrawable;
import contacts.Contact;
import contacts.ContactClickListener;
import contacts.ContactInfoClickListener;
import contacts.ContactItemClickListener;

/**
 * Contact list adapter
 */

public final class ContactListAdapter extends RecyclerView.Adapter implements Filterable, ATCINL_RecyclerFastScroll.SectionIndexer {
    /**
     * The full list that every search runs over. It is the same list object the constructor
     * received and is never replaced.
     */
    public final List<Contact> items;
    /**
     * The list that getItemCount, getSectionName and onBindViewHolder index. It starts as the same
     * object as items, and publishResults replaces it.
     */
    public List<Contact> filteredItems;
    public final Context context;
    public final ContactClickListener listener;

    public ContactListAdapter(Context context, ArrayList<Contact> items, ContactClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.filteredItems = items;
    }

    /**
     * Returns the name of the section
     * @param position position of the item in the list
     * @return The section name
     */
    @Override
    public final String getSectionName(int position) {
        // The name must be non-empty, because charAt(0) is read. For example, "Alice" gives the
        // section "A".
        return Character.toString(this.filteredItems.get(position).name.charAt(0));
    }

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        // A new filter is made on each call, and every one of them writes back into this adapter.
        return new SearchFilter(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.atcinl_singlecontact, parent, false);
        return new ContactViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,  int position) {

        ContactViewHolder holder = (ContactViewHolder)viewHolder;
        // The position counts within the filtered list, not within items.
        final Contact contact = this.filteredItems.get(position);
        holder.nameView.setText(contact.name);
        holder.numberView.setText(contact.number);
        AvatarDrawable.AvatarDrawableBuilder builder = new AvatarDrawable.AvatarDrawableBuilder();
        String initial = String.valueOf(contact.name.charAt(0));
        // Every avatar uses colorPrimary, so rows differ only by their letter.
        int color = this.context.getResources().getColor(R.color.colorPrimary);
        builder.shape = new OvalShape();
        builder.color = color;
        builder.text = initial;
        holder.initialsView.setImageDrawable(new AvatarDrawable(builder));
        // Both listeners are rebuilt on every bind, so a recycled holder always points at the
        // contact it now shows.
        holder.rootLayout.setOnClickListener(new ContactItemClickListener(this,contact));
        holder.infoView.setOnClickListener(new ContactInfoClickListener(this,contact));
    }


    /**
     * Looks up the row's five views once, when the holder is created, so binding does no
     * findViewById calls.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rootLayout;
        public final TextView nameView;
        public final TextView numberView;
        public final ImageView initialsView;
        public final ImageView infoView;


        public ContactViewHolder(View view) {
            super(view);
            this.rootLayout = view.findViewById(R.id.lytroot);
            this.nameView = view.findViewById(R.id.tvname);
            this.numberView = view.findViewById(R.id.tvnumber);
            this.initialsView = view.findViewById(R.id.imgText);
            this.infoView = view.findViewById(R.id.imginfo);
        }
    }

    public static final class SearchFilter extends Filter {
        public final ContactListAdapter adapter;

        public SearchFilter(ContactListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * An empty query returns the full items list itself, not a copy. Any other query keeps
         * contacts whose lowercased name contains the lowercased query, or whose number contains
         * the query as typed. For example, "ann" matches "Anna", and "555" matches the number
         * "0555123".
         */
        protected FilterResults performFiltering(CharSequence query) {
            String filterString = query.toString();
            FilterResults results = new FilterResults();

            if (filterString.isEmpty()) {
                results.values = this.adapter.items;
            } else {
                //Filter
                ArrayList<Contact> filteredList = new ArrayList<>();
                for (Contact contact : this.adapter.items) {
                    // The number test passes the raw CharSequence query with no lowercasing. Only
                    // the name test ignores case.
                    if (contact.name.toLowerCase().contains(filterString.toLowerCase()) || contact.number.contains(query)) {
                        filteredList.add(contact);
                    }
                }

                results.values = filteredList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The Filter framework calls this on the main thread. The cast holds in both branches,
            // since items came in as an ArrayList. notifyDataSetChanged redraws every row.
            this.adapter.filteredItems = (ArrayList<Contact>)results.values;
            this.adapter.notifyDataSetChanged();
        }
    }
}
