/*
 * Binds a list of Country entries to RecyclerView cells inflated from item_grid. Each cell's image
 * comes from the entry's drawable id and its text from its name. ViewHolder looks up the two views
 * once per cell, and GirlAdapter reuses this same holder for its own list.
 */
package com.live.random.videocalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.random.videocalling.R;
import com.live.random.videocalling.model.Country;

import java.util.List;

/**
 * One grid cell per country: its flag and its name.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified of them.
     */
    private List<Country> countries;

    public CountryAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself, and passing true
        // would make that attach throw.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Country country = countries.get(position);
        // getPicture is used as a drawable resource id, not as a position or an index.
        holder.image.setImageResource(country.getPicture());
        holder.name.setText(country.getName());
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Static and package-private so that GirlAdapter, in the same package, can create and bind it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
