// Stand-in for the TagView library (me.kaede.tagview), not served by the registry: only the members this app calls.
package me.kaede.tagview;

import android.graphics.Color;

/**
 * One tag: text size in sp, border size and radius in dp.
 */
public class Tag {
    public int id;
    public String text;
    public int tagTextColor = Color.WHITE;
    public float tagTextSize = 14f;
    public int layoutColor = 0xFF607D8B;
    public int layoutColorPress = 0xFF455A64;
    public int layoutBorderColor = Color.WHITE;
    public float layoutBorderSize = 0f;
    public float radius = 5f;

    public Tag(String text) {
        this.text = text;
    }

    public Tag(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
