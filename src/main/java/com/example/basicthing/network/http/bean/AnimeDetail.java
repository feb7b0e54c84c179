/*
 * Holds one anime entry parsed by Gson: its title, year text, subtitle, description, score, cover
 * image and background image.
 */
package com.example.basicthing.network.http.bean;

/**
 * 动漫详情
 */
public class AnimeDetail {

    private int id;
    private String title;
    /**
     * Callers show only the first four characters, e.g. "2021-04" gives "2021".
     */
    private String year;
    private String subtitle;
    private String content;
    private float rating;//评分，满分10
    private String image;//封面
    private String images;//背景图

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public float getRating() {
        return rating;
    }

    /**
     * This is the only setter, so a parsed entry's score can be replaced without reparsing.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }
}
