/*
 * Two public mutable strings; nothing here validates or defaults them, so either may be null.
 */
package models;

/**
 * One baby name with its meaning, as NamesResponseListener reads it and NameAdapter shows it.
 */
public final class NameItem {
    public String name;
    public String meaning;
}
