package com.yiqisuperior.indexlib.suspension;

/**
 * A list item that SuspensionDecoration can group: items with the same tag, next to each other, share
 * one title bar showing the tag.
 */
public interface ISuspensionInterface {

    /** Whether the item takes part in the grouping. */
    boolean isShowSuspension();

    String getSuspensionTag();
}
