/*
 * Mutable song record whose public fields hold the title, identifier, raw audio resource and
 * editing state.
 */
package models;

public class SongItem {
    public String name;
    public String id;
    public int audioResId;
    public boolean editing;
    public String details;
    public boolean removed;
    public String editedName;
    public boolean modified;
    public String savedValue;
    public String value;
}
