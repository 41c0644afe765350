/*
 * Mutable bag of per-request image settings that callers fill in field by field and hand to the
 * loader.
 */
package com.ralsadex.atomic.common.image;

public class ImageOption {
    public String glideCropType = "";
    public boolean roundCorners = false;
    public int cornerRadius = 0;
    /**
     * Width and height start at -1, while the radius fields start at 0.
     */
    public int width = -1;
    public int height = -1;
    public int blurRadius = 0;
    public String cacheMethod = "";
    public String imageUrl;
    public String bizId = "";
    /**
     * Holds four per-corner radii, all starting at 0.
     */
    public int[] cornerRadiusArray = new int[4];
    public boolean isPickColor = false;


    @Override
    public String toString() {
        // Leaves out blurRadius, cornerRadiusArray and isPickColor, so the text alone cannot tell
        // two such options apart.
        return "ImageOption{" +
                "glideCropType='" + glideCropType + '\'' +
                ", roundCorners=" + roundCorners +
                ", cornerRadius=" + cornerRadius +
                ", width=" + width +
                ", height=" + height +
                ", cacheMethod='" + cacheMethod + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", bizId='" + bizId + '\'' +
                '}';
    }
}
