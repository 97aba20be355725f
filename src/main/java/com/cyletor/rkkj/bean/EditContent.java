/*
 * Carries edited text together with the parent row and the child row, so that a two-level list can
 * find the one entry that changed.
 */
package com.cyletor.rkkj.bean;

/**
 * A reply that was edited, with the rows of the comment and of the reply.
 */
public class EditContent {
    /**
     * Has a setter but no getter, so readers use the public field directly.
     */
    public int childPosition;
    public String content;
    public int parentPosition;

    public String getContent() {
        return content;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
