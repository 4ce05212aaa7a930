/*
 * Stand-in for com.luseen.spacenavigation.SpaceItem, which no registry here serves: one side item
 * of the SpaceNavigationView bottom bar, a name and an icon.
 */
package com.luseen.spacenavigation;

public class SpaceItem {

    private final String itemName;
    private final int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    String getItemName() {
        return itemName;
    }

    int getItemIcon() {
        return itemIcon;
    }
}
