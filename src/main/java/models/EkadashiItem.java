/*
 * A plain holder whose public fields are filled and read elsewhere, unchecked here.
 */
package models;

/**
 * One Ekadashi day. date comes as yyyy-MM-dd and EkadashiAdapter formats it.
 */
public final class EkadashiItem {
    public String name;
    public String date;
}
