/*
 * One list entry: the displayed title, its image URL and the link opened when tapped.
 */
package app.ui;

public final class BoardResult {
    public String title;
    public String imageUrl;
    public String link;
}
