/*
 * Plain holder for the drawable resource ids that describe one frame choice.
 */
package com.sydalin.naturedualphotoframe.Model;

public class FrameModel {
    private int effect_thumb;
    private int effectId,Img1,Img2,thumbId,FrmId;

    public FrameModel(int theme_thumb) {
        this.effect_thumb = theme_thumb;
    }

    /**
     * SelectFrame calls this with a small thumbnail drawable and the full frame drawable. getFrmId
     * later hands the full frame drawable to the editing screen.
     */
    public FrameModel(int thumb,int id) {
        this.thumbId = thumb;
        FrmId = id;
    }

    public int getEffect_thumb() {
        return effect_thumb;
    }

    public void setEffect_thumb(int effect_thumb) {
        this.effect_thumb = effect_thumb;
    }

    public int getThumbId() {
        return thumbId;
    }

    public int getFrmId() {
        return FrmId;
    }
}
