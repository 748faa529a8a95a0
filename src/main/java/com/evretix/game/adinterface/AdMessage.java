package com.evretix.game.adinterface;

/**
 * An ad event reported to the game's scripts; UnityMessage sends it as JSON.
 */
public class AdMessage {
    /**
     * The tests match this JSON text exactly, so the field names and their order matter.
     */
    private boolean succ;
    private String msg;
    private String code;

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
