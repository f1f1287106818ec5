/*
 * Serializable bean of four int values with plain getters and setters and no validation. The
 * fields default to 0, and any int, including a negative one, is accepted. The field names are
 * part of its Java serialization form, so renaming one changes that form.
 */
package com.taldatec.StepGold.db.model;

import java.io.Serializable;

public class StepNumber implements Serializable{

    private int cengji;
    private int cengjibushu;
    private int jishu;
    private int zongbishu;

    public int getCengji() {
        return cengji;
    }

    public void setCengji(int cengji) {
        this.cengji = cengji;
    }

    public int getCengjibushu() {
        return cengjibushu;
    }

    public void setCengjibushu(int cengjibushu) {
        this.cengjibushu = cengjibushu;
    }

    public int getJishu() {
        return jishu;
    }

    public void setJishu(int jishu) {
        this.jishu = jishu;
    }

    public int getZongbishu() {
        return zongbishu;
    }

    public void setZongbishu(int zongbishu) {
        this.zongbishu = zongbishu;
    }
}
