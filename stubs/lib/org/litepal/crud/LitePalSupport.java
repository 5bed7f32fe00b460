/*
 * Replacement of the LitePal library (not served): the base of a stored model. It holds the
 * row id; save() inserts the object the first time and updates its row after that.
 */
package org.litepal.crud;

public class LitePalSupport {

    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean save() {
        return ModelTable.save(this);
    }
}
