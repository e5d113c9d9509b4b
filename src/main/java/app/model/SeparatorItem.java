/*
 * Plain data for one video row, filled and read by other classes.
 */
package app.model;

/**
 * One video of the list. videoId is the YouTube id of its thumbnail and player.
 */
public final class SeparatorItem {
    public int id;
    public String title;
    public String videoId;
}
