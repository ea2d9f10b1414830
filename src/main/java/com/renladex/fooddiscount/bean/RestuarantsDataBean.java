/*
 * Read-only result row: its fields come only from parsed JSON, with a missing text field left null
 * and a missing number left at 0.
 */
package com.renladex.fooddiscount.bean;

/**
 * One restaurant of the place search, filled by Gson.
 */
public class RestuarantsDataBean {
    private String name;
    /** Distance in metres. */
    private int distance;
    private String address;
    private String shopHours;
    /**
     * A price or rating of 0 can mean the field was absent from the response.
     */
    private double price;
    private double rating;
    private String telephone;
    private String detailUrl;

    public String getName() {
        return name;
    }

    /**
     * The restaurant list sorts on this value, nearest first.
     */
    public int getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getShopHours() {
        return shopHours;
    }

    public double getPrice() {
        return price;
    }

    public double getRating() {
        return rating;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
