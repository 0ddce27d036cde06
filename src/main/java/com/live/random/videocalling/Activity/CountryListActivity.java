/*
 * Shows a three-column grid of country tiles built from a fixed list of 17 entries, shuffled each
 * time the screen is created, and opens ConnectRoomActivity whichever tile is tapped. onCreate
 * shows an ad, attaches the touch listener, fills the list, builds the adapter over it and then
 * loads a banner ad. The list, RecyclerView and adapter are static fields, so they are shared by
 * every instance and replaced by the most recent onCreate.
 */
package com.live.random.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.RecyclerItemClickListener;
import com.live.random.videocalling.R;
import com.live.random.videocalling.adapter.CountryAdapter;
import com.live.random.videocalling.model.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryListActivity extends AppCompatActivity {


    /**
     * Static, so it outlives any single activity instance; onCreate gives it a fresh list before
     * filling it.
     */
    private static List<Country> countries = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    private static RecyclerView recyclerView;
    private static CountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        AdManager.showAd(this);

        recyclerView = findViewById(R.id.reccountry);
        layoutManager = new GridLayoutManager(CountryListActivity.this, 3, GridLayoutManager.VERTICAL, false);

        // Starting from a new list rather than appending keeps a re-created screen at 17 tiles
        // instead of 34.
        countries = new ArrayList<>();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(CountryListActivity.this, ConnectRoomActivity.class);
                startActivity(intent);

            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));

        recyclerView.setLayoutManager(layoutManager);

        // Each entry pairs a drawable resource with the label text exactly as written here.
        countries.add(new Country(R.drawable.india, "India"));
        countries.add(new Country(R.drawable.arab, "Arab"));
        countries.add(new Country(R.drawable.canada, "Canada"));
        countries.add(new Country(R.drawable.africa, "Africa"));
        countries.add(new Country(R.drawable.brazil, "Brazil"));
        countries.add(new Country(R.drawable.china, "China"));
        countries.add(new Country(R.drawable.france, "France"));
        countries.add(new Country(R.drawable.germany, "Germany"));
        countries.add(new Country(R.drawable.italy, "Italy"));
        countries.add(new Country(R.drawable.japan, "Japan"));
        countries.add(new Country(R.drawable.maxico, "Maxico"));
        countries.add(new Country(R.drawable.skorea, "South Korea"));
        countries.add(new Country(R.drawable.spain, "Spain"));
        countries.add(new Country(R.drawable.switzerland, "Switzerland"));
        countries.add(new Country(R.drawable.uk, "United Kingdom"));
        countries.add(new Country(R.drawable.usa, "USA"));
        countries.add(new Country(R.drawable.australia, "Australia"));

        countryAdapter = new CountryAdapter(CountryListActivity.this, countries);
        // The shuffle is why the tile order differs on each creation of this screen.
        Collections.shuffle(countries);
        recyclerView.setAdapter(countryAdapter);
        // Refreshes every position from 0 to the list size, 17 here, after the adapter is
        // attached.
        countryAdapter.notifyItemRangeChanged(0, countries.size());

        AdLoader.loadBannerAd(this, findViewById(R.id.banner));
    }
}
