/*
 * Plain data holder for one status's text, with no behaviour.
 */
package app.model;

/**
 * One status. text keeps its newlines; only the card title strips them.
 */
public final class StatusItem {
    public String text;
}
