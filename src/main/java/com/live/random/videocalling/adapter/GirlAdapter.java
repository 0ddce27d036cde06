/*
 * Binds GirlModel entries to the same item_grid cell and reuses CountryAdapter.ViewHolder, so both
 * grids share one cell layout and one holder. Changing item_grid's ids or that holder affects both
 * adapters.
 */
package com.live.random.videocalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.random.videocalling.R;
import com.live.random.videocalling.model.GirlModel;

import java.util.List;

/**
 * One grid cell per category: its picture and its name, in the same cell as CountryAdapter.
 */
public class GirlAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private Context context;
    private List<GirlModel> girls;

    public GirlAdapter(Context context, List<GirlModel> girls) {
        this.context = context;
        this.girls = girls;
    }

    @Override
    public CountryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself.
        return new CountryAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryAdapter.ViewHolder holder, int position) {
        GirlModel girl = girls.get(position);
        // The picture value is a drawable resource id, given straight to setImageResource.
        holder.image.setImageResource(girl.getPicture());
        holder.name.setText(girl.getName());
    }

    @Override
    public int getItemCount() {
        return girls.size();
    }
}
