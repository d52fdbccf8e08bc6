/*
 * Turns a list of BankRecord into grid cells. Each cell shows the record's name and a fixed bank
 * icon, and its main row gets a click listener built from this adapter and the cell's position.
 * items is public and is replaced from outside during a search, after which notifyDataSetChanged
 * redraws the grid from the new list.
 */
package com.fensavan.callerid.name.location.appData.BankInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;

import c3.BankItemCallback;

import h3.BankItemClickListener;
import h3.BankRecord;

import java.util.List;

public final class BankAdapter extends BaseAdapter
{
    public List<BankRecord> items;
    /**
     * Static, so every adapter shares it. Each constructor call overwrites it with the inflater of
     * the newest activity.
     */
    public static LayoutInflater inflater;
    public final BankAdapter.ItemListener listener;

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int position)
    {
        // Returns the boxed position, not the record; read items to get the BankRecord.
        return Integer.valueOf(position);
    }

    public final long getItemId(int position)
    {
        return (long)position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Cells are recycled. A new cell is inflated, with its child views cached in a ViewHolder
        // tag, only when convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.atcinl_singlebank, (ViewGroup)null);

            BankAdapter.ViewHolder holder = new BankAdapter.ViewHolder();
            holder.nameText = convertView.findViewById(R.id.txtName);
            holder.thumbImage = convertView.findViewById(R.id.thumbImage);
            holder.mainLayout = convertView.findViewById(R.id.main);
            convertView.setTag(holder);
        }

        BankAdapter.ViewHolder viewHolder = (BankAdapter.ViewHolder)convertView.getTag();

        String name = this.items.get(position).name;
        String sameName = this.items.get(position).name;

        if (viewHolder != null && name != null && sameName != null)
        {
            viewHolder.nameText.setText(name);
            viewHolder.thumbImage.setImageResource(R.drawable.btnbank);
        }

        // A new listener is made on every bind, so a recycled cell reports its current position
        // and not the one it was built for.
        viewHolder.mainLayout.setOnClickListener(new BankItemClickListener(this, position));
        return convertView;

    }

    @SuppressLint("WrongConstant")
    public BankAdapter(Activity activity, List items, BankItemCallback listener)
    {
        // Stored by reference, so a caller that later swaps in another list must call
        // notifyDataSetChanged.
        this.items = items;
        this.listener = listener;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface ItemListener {
    }

    public static final class ViewHolder
    {
        public TextView nameText;
        public ImageView thumbImage;
        public LinearLayout mainLayout;
    }
}
