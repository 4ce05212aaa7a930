/*
 * Holds two lists of Item, which Gson reads from the JSON keys "Channel" and "Group" through
 * @SerializedName; callers read or replace each list with its getter and setter.
 */
package group.find.telechannel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Home Data Model
public class ModelHome implements Serializable {

    private static final long serialVersionUID = 1749881214732623616L;
    /**
     * Stays null when the JSON has no such key, so callers must check it before iterating.
     */
    @SerializedName("Channel")
    @Expose
    private List<Item> channel = null;
    @SerializedName("Group")
    @Expose
    private List<Item> group = null;

    public List<Item> getChannel() {
        return channel;
    }

    public void setChannel(List<Item> channel) {
        this.channel = channel;
    }

    public List<Item> getGroup() {
        return group;
    }

    public void setGroup(List<Item> group) {
        this.group = group;
    }


}
