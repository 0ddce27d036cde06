/*
 * Pairs a drawable resource id with a display name, one per cell in CountryAdapter. There are no
 * setters, so both stay fixed after construction.
 */
package com.live.random.videocalling.model;

public class Country {
    private int picture;
    private String name;

    public Country(int picture, String name) {
        this.picture = picture;
        this.name = name;
    }

    public int getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }
}
